/*
 * An activity whose only work is to call the base onCreate and set activity_file_permission as its
 * content view.
 */
package com.renvofen.m4marry.views.new_register

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renvofen.m4marry.R

class FilePermission : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_file_permission)

    }

}
