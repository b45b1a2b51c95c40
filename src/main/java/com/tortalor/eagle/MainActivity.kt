/*
 * Shows the main layout and opens CategoryActivity with a Category extra chosen by which image
 * view was tapped.
 */
package com.tortalor.eagle

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    fun onClickCategory(view: View) {
        // Stays 0 for any view other than the four category images, so such a tap opens category
        // 0.
        var category: Int = 0

        when (view.getId()) {
            R.id.imageViewCategory1 -> category = 1
            R.id.imageViewCategory2 -> category = 2
            R.id.imageViewCategory3 -> category = 3
            R.id.imageViewCategory4 -> category = 4
        }

        val intent = Intent(this, CategoryActivity::class.java)
        intent.putExtra("Category", category)
        startActivity(intent)
    }
}
