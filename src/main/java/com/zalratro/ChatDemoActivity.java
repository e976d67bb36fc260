/*
 * Shows the activity_chat_demo layout and nothing more; it keeps no state and sets no listeners.
 */
package com.zalratro;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syberex.R;

public class ChatDemoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_demo);
    }
}
