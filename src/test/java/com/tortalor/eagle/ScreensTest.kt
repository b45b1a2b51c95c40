/*
 * Drives MainActivity and CategoryActivity under Robolectric. Each of five tiles must start
 * CategoryActivity with its index in the "Category" extra, and a category screen must fill five
 * slots from R.array.textCatalogue. Detail views start hidden. Tapping a slot marks only that slot
 * with a left drawable and shows its description, weight and energy.
 */
package com.tortalor.eagle

import android.content.Intent
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * The index into this array is the slot number 0 to 4 used by the flat-array arithmetic below.
     */
    private val slots = intArrayOf(R.id.textViewCatalogue0, R.id.textViewCatalogue1, R.id.textViewCatalogue2,
        R.id.textViewCatalogue3, R.id.textViewCatalogue4)
    private val details = intArrayOf(R.id.textViewDescription, R.id.textViewWeight, R.id.textViewEnergy)

    private fun category(intent: Intent) =
        Robolectric.buildActivity(CategoryActivity::class.java, intent).setup().get()

    private fun assertShows(activity: CategoryActivity, category: Int) {
        val catalogue = activity.resources.getStringArray(R.array.textCatalogue)
        for (slot in 0..4) {
            val view = activity.findViewById<TextView>(slots[slot])
            // The catalogue is flat, with five entries per category, so category 3, slot 2 reads
            // index 3*5+2 = 17.
            assertEquals(catalogue[category * 5 + slot], view.text.toString())
            // compoundDrawables[0] is the left drawable, and an unselected slot must have none.
            assertNull(view.compoundDrawables[0])
        }
        for (id in details) {
            assertEquals(View.GONE, activity.findViewById<View>(id).visibility)
        }
    }

    @Test
    fun tileOpensCategoryWithItsNumber() {
        val tiles = intArrayOf(R.id.imageViewCategory0, R.id.imageViewCategory1, R.id.imageViewCategory2,
            R.id.imageViewCategory3, R.id.imageViewCategory4)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (category in 0..4) {
            main.findViewById<View>(tiles[category]).performClick()
            // nextStartedActivity pops the recorded start, so each loop iteration sees only its
            // own tile's intent.
            val started = shadowOf(main).nextStartedActivity
            assertEquals(CategoryActivity::class.java.name, started.component!!.className)
            assertEquals(category, started.getIntExtra("Category", -1))
        }
    }

    @Test
    fun categoryShowsItsFiveEntriesWithDetailsHidden() {
        assertShows(category(Intent().putExtra("Category", 3)), 3)
    }

    @Test
    fun startWithoutCategoryShowsCategoryZero() {
        assertShows(category(Intent()), 0)
    }

    @Test
    fun tappedSlotAloneIsMarkedAndShowsItsDetails() {
        val activity = category(Intent().putExtra("Category", 3))
        activity.findViewById<View>(slots[1]).performClick()
        // Tapping slot 1 and then slot 2 checks that the earlier mark is cleared rather than kept.
        activity.findViewById<View>(slots[2]).performClick()
        for (slot in 0..4) {
            val mark = activity.findViewById<TextView>(slots[slot]).compoundDrawables[0]
            if (slot == 2) assertNotNull(mark) else assertNull(mark)
        }
        val description = activity.findViewById<TextView>(R.id.textViewDescription)
        val energy = activity.findViewById<TextView>(R.id.textViewEnergy)
        // The detail arrays use the same flat index: category 3, slot 2 gives 17.
        assertEquals(activity.resources.getStringArray(R.array.textDescription)[17], description.text.toString())
        // The energy text must be the integer followed by the suffix " кал.".
        assertEquals("${activity.resources.getIntArray(R.array.intEnergy)[17]} кал.", energy.text.toString())
        for (id in details) {
            assertEquals(View.VISIBLE, activity.findViewById<View>(id).visibility)
        }
    }
}
