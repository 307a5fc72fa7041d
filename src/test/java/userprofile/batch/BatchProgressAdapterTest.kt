/*
 * Checks that BatchProgressAdapter keeps its items after the list passed to setItems is cleared.
 */
package userprofile.batch

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test

class BatchProgressAdapterTest {
    @Test
    fun setItemsKeepsItsOwnCopy() {
        val list = arrayListOf(BatchProgressModel(7, "Algebra test", "PASSED"))
        val adapter = BatchProgressAdapter(true)
        adapter.setItems(list)
        list.clear()
        // One matches the single model that was in the list before clearing.
        assertEquals(1, adapter.itemCount)
    }
}
