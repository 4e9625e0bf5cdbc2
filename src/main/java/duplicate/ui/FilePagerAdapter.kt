/*
 * Serves a fixed set of fragments to a view pager, titled in order by the tab names list. The
 * fragments come from setFragments, and their count sets the page count.
 */
package duplicate.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FilePagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    private var fragmentList = ArrayList<Fragment>()
    /**
     * Titles are matched by position, separate from the fragment list, so a pager with more than
     * six fragments fails when a title is requested past the end.
     */
    private val titles: List<String> = listOf("All files", "Images", "Videos", "Audios", "Documents", "Contacts")
    private val history = mutableListOf<String>()

    override fun getCount(): Int {
        return (fragmentList.size)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return (titles[position])
    }

    override fun getItem(position: Int): Fragment {
        return (fragmentList[position])
    }


    /**
     * Replaces the list reference outright; the pager uses the new list when it next calls
     * getCount or getItem.
     */
    fun setFragments(fragments: ArrayList<Fragment>) {
        fragmentList = fragments
    }
}
