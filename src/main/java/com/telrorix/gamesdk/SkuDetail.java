/*
 * One purchasable item: the ID, price and name passed to the SDK's pay call.
 */
package com.telrorix.gamesdk;

public class SkuDetail {
    public int ID;
    public float Price;
    public String GoodItem;

    public SkuDetail(int ID, float Price, String GoodItem) {
        this.ID = ID;
        this.Price = Price;
        this.GoodItem = GoodItem;
    }
}
