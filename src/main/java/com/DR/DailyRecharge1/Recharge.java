package com.DR.DailyRecharge1;

import android.app.Activity;

/**
 * The screen that the recharge button on Offers opens.
 */
public class Recharge extends Activity {
}
