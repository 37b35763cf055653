// The example's game: the main activity that mainClassName names. The SDK forwards its lifecycle
// to the channel and ad adapters.
package com.drateno.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class DratenoGameActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText("Game");
		setContentView(text);
	}
}
