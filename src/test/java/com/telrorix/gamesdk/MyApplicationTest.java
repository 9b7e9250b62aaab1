/*
 * Checks that setVolumn parses its text argument and refuses a value above maxVolumn.
 */
package com.telrorix.gamesdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void volumeIsSetWithinTheMaximum() {
        MyApplication.setVolumn("5");
        assertEquals(5, MyApplication.GetCurrentVolumn());

        // maxVolumn + 1 is out of range, so the earlier 5 must stay.
        MyApplication.setVolumn(String.valueOf(MyApplication.maxVolumn + 1));
        assertEquals(5, MyApplication.GetCurrentVolumn());
    }
}
