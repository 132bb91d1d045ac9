/*
 * Stand-in for the view accessors the Kotlin Android Extensions plugin generated for the layout
 * fragment_save_name (kotlinx.android.synthetic, gone from Kotlin 2): one property per view the fragment
 * reads, each handing on to its view's findViewById with the id (null before the view exists).
 */
package kotlinx.android.synthetic.main.fragment_save_name

import androidx.fragment.app.Fragment
import com.torvenor.who.R

val Fragment.mainCancel: android.widget.ImageView?
    get() = view?.findViewById(R.id.mainCancel)

val Fragment.timeAgoLabel: android.widget.TextView?
    get() = view?.findViewById(R.id.timeAgoLabel)

val Fragment.mainTitle: android.widget.TextView?
    get() = view?.findViewById(R.id.mainTitle)

val Fragment.titleContainerGroup: android.widget.LinearLayout?
    get() = view?.findViewById(R.id.titleContainerGroup)

val Fragment.groupTitle: android.widget.TextView?
    get() = view?.findViewById(R.id.groupTitle)

val Fragment.mainEditText: android.widget.EditText?
    get() = view?.findViewById(R.id.mainEditText)

val Fragment.groupHeaderSuggest: android.widget.TextView?
    get() = view?.findViewById(R.id.groupHeaderSuggest)

val Fragment.rvSuggest: androidx.recyclerview.widget.RecyclerView?
    get() = view?.findViewById(R.id.rvSuggest)

val Fragment.unTagContainer: android.widget.LinearLayout?
    get() = view?.findViewById(R.id.unTagContainer)

val Fragment.unTagButton: android.widget.ImageView?
    get() = view?.findViewById(R.id.unTagButton)

val Fragment.unTagTitle: android.widget.TextView?
    get() = view?.findViewById(R.id.unTagTitle)

val Fragment.mainSave: android.widget.Button?
    get() = view?.findViewById(R.id.mainSave)
