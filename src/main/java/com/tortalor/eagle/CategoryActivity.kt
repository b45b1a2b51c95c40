/*
 * Shows five items of one category and, when an item is tapped, that item's description and energy
 * value. Item text, descriptions and energy values come from three parallel resource arrays laid
 * out in blocks of five per category, so entry category*5+slot belongs to one item. onCreate reads
 * the category from the launching intent and fills the five item rows with the details hidden.
 * onClickCatalogue then records the tapped slot in catalog, marks its row and reveals the details
 * for that index.
 */
package com.tortalor.eagle

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class CategoryActivity : AppCompatActivity() {
    /**
     * These are placeholders of 25 entries. onCreate replaces all three arrays with the resource
     * arrays, whose lengths then decide which indices are valid.
     */
    private var catalogue: Array<String> = Array(25){ "" }
    private var description: Array<String> = Array(25){ "" }
    private var energy: IntArray = IntArray(25){ 0 }
    /**
     * Block index from the intent, 0 when the extra is absent; with 5 slots per block, category 4
     * covers indices 20 to 24.
     */
    private var category: Int = 0
    /**
     * Slot of the last tapped row, 0 to 4; it keeps its old value if the tapped view matches none
     * of the five rows.
     */
    private var catalog: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category)

        catalogue = resources.getStringArray(R.array.textCatalogue)
        description = resources.getStringArray(R.array.textDescription)
        energy = resources.getIntArray(R.array.intEnergy)

        category = intent.getIntExtra("Category", 0)
        // Row n shows catalogue[category * 5 + n]; for category 2 the rows show indices 10 to 14,
        // and a category past the array's blocks throws ArrayIndexOutOfBoundsException.
        findViewById<TextView>(R.id.textViewCatalogue0).text = catalogue[category * 5 + 0]
        findViewById<TextView>(R.id.textViewCatalogue1).text = catalogue[category * 5 + 1]
        findViewById<TextView>(R.id.textViewCatalogue2).text = catalogue[category * 5 + 2]
        findViewById<TextView>(R.id.textViewCatalogue3).text = catalogue[category * 5 + 3]
        findViewById<TextView>(R.id.textViewCatalogue4).text = catalogue[category * 5 + 4]

        // Detail views start hidden until a row is tapped.
        findViewById<TextView>(R.id.textViewDescription).visibility = View.GONE
        findViewById<TextView>(R.id.textViewWeight).visibility = View.GONE
        findViewById<TextView>(R.id.textViewEnergy).visibility = View.GONE

        // Rows start with no left marker drawable.
        findViewById<TextView>(R.id.textViewCatalogue0).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        findViewById<TextView>(R.id.textViewCatalogue1).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        findViewById<TextView>(R.id.textViewCatalogue2).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        findViewById<TextView>(R.id.textViewCatalogue3).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        findViewById<TextView>(R.id.textViewCatalogue4).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    /**
     * Receives the tapped view. Each branch sets catalog and puts the redball drawable on the left
     * of that row only, clearing the other four so just one row is marked at a time.
     */
    fun onClickCatalogue(view: View) {
        when (view.getId()) {
            R.id.textViewCatalogue0 -> {
                catalog = 0
                findViewById<TextView>(R.id.textViewCatalogue0).setCompoundDrawablesWithIntrinsicBounds(R.drawable.redball, 0, 0, 0)
                findViewById<TextView>(R.id.textViewCatalogue1).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                findViewById<TextView>(R.id.textViewCatalogue2).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                findViewById<TextView>(R.id.textViewCatalogue3).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                findViewById<TextView>(R.id.textViewCatalogue4).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)}
            R.id.textViewCatalogue1 -> {
                catalog = 1
                findViewById<TextView>(R.id.textViewCatalogue0).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                findViewById<TextView>(R.id.textViewCatalogue1).setCompoundDrawablesWithIntrinsicBounds(R.drawable.redball, 0, 0, 0)
                findViewById<TextView>(R.id.textViewCatalogue2).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                findViewById<TextView>(R.id.textViewCatalogue3).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                findViewById<TextView>(R.id.textViewCatalogue4).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)}
            R.id.textViewCatalogue2 -> {
                catalog = 2
                findViewById<TextView>(R.id.textViewCatalogue0).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                findViewById<TextView>(R.id.textViewCatalogue1).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                findViewById<TextView>(R.id.textViewCatalogue2).setCompoundDrawablesWithIntrinsicBounds(R.drawable.redball, 0, 0, 0)
                findViewById<TextView>(R.id.textViewCatalogue3).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                findViewById<TextView>(R.id.textViewCatalogue4).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)}
            R.id.textViewCatalogue3 -> {
                catalog = 3
                findViewById<TextView>(R.id.textViewCatalogue0).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                findViewById<TextView>(R.id.textViewCatalogue1).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                findViewById<TextView>(R.id.textViewCatalogue2).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                findViewById<TextView>(R.id.textViewCatalogue3).setCompoundDrawablesWithIntrinsicBounds(R.drawable.redball, 0, 0, 0)
                findViewById<TextView>(R.id.textViewCatalogue4).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)}
            R.id.textViewCatalogue4 -> {
                catalog = 4
                findViewById<TextView>(R.id.textViewCatalogue0).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                findViewById<TextView>(R.id.textViewCatalogue1).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                findViewById<TextView>(R.id.textViewCatalogue2).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                findViewById<TextView>(R.id.textViewCatalogue3).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                findViewById<TextView>(R.id.textViewCatalogue4).setCompoundDrawablesWithIntrinsicBounds(R.drawable.redball, 0, 0, 0)}
        }
        // Details become visible and are refilled on every tap, so tapping another row replaces
        // the previous item's text.
        findViewById<TextView>(R.id.textViewDescription).visibility = View.VISIBLE
        findViewById<TextView>(R.id.textViewWeight).visibility = View.VISIBLE
        findViewById<TextView>(R.id.textViewEnergy).visibility = View.VISIBLE
        // Uses the same index scheme as the rows: category 3 and slot 1 give index 16 in both
        // description and energy.
        findViewById<TextView>(R.id.textViewDescription).text = description[category * 5 + catalog]
        // Energy is shown as the number with the " кал." suffix, so 250 becomes "250 кал.".
        findViewById<TextView>(R.id.textViewEnergy).text = energy[category * 5 + catalog].toString() + " кал."
    }
}
