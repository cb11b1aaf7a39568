/*
 * Empty ActionBarActivity subclass that adds no behavior of its own.
 */
package com.renriria.relibue;

import android.support.v7.app.ActionBarActivity;

public class AdActivity extends ActionBarActivity {
}
