/*
 * Shows a redeem-code screen, a text field above a button, and redeems whatever is typed when the
 * button is pressed, through PPBpaySDK.CDKEY. checkResult shows a message as a long Toast on
 * UnityPlayer.currentActivity, from any thread.
 */
package com.telrorix.gamesdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

// 兑换码界面
public class KeyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final PPBpaySDK ppBpaySDK = new PPBpaySDK();
        // The field is handed to this screen's PPBpaySDK before any click, since CDKEY redeems the
        // text it holds; an empty field is sent as an empty code.
        ppBpaySDK.editText = new EditText(this);
        Button button = new Button(this);
        button.setText("兑换");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ppBpaySDK.CDKEY();
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(ppBpaySDK.editText);
        layout.addView(button);
        setContentView(layout);
    }

    // Called from any thread: the Toast is posted to the UI thread.
    public static void checkResult(final String msg) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(UnityPlayer.currentActivity, msg, Toast.LENGTH_LONG).show();
            }
        });
    }
}
