/*
 * Android screen that, when created, only sets activity_rennevio_pay as its content view; it holds
 * no state or logic.
 */
package com.rennevio.driver.activity.shohozpay;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.rennevio.driver.R;

public class RennevioPayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rennevio_pay);

    }
}
