/*
 * Activity whose onCreate only calls the superclass and sets no content view.
 */
package com.renvofen.m4marry.views.Fragment.register

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class DummyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
