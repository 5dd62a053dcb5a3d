/*
 * Builds the contact pager's pages, one per entry in the item map. Each page is either a detail
 * page built from the shared contact info or a list page built from the map entry for its type.
 */
package contactview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactInfoDto
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel

class ContactPagerAdapter(
    _fragment: FragmentManager,
    private val _itemList: HashMap<Int, ArrayList<ContactUiModel>>,
    private val _contactInfo: ContactInfoDto,
    _lifecycle: Lifecycle
) : FragmentStateAdapter(_fragment, _lifecycle) {

    override fun getItemCount(): Int {
        return _itemList.size
    }

    override fun createFragment(position: Int): Fragment {
        var fragment: Fragment? = null
        // Positions 0 to 3 keep their own number as the type. Any later position, such as 4, falls
        // back to type 0 and shows the type-0 list again.
        var type = when (position) {
            0 -> {
                0
            }
            1 -> {
                1
            }
            2 -> {
                2
            }
            3 -> {
                3
            }
            else -> {
                0
            }
        }

        // Type 2 shows the contact detail page, the other types show their item lists
        if(type == 2)
            fragment = ContactDetailFragment.newInstance(_contactInfo,type)
        else {
            // Throws a NullPointerException if the map has no list under this type, so every
            // reachable type other than 2 needs a key.
            val contactUiModels = _itemList[type]!!
            fragment = ContactViewFragment3(contactUiModels, type)
        }

        return fragment


    }

}
