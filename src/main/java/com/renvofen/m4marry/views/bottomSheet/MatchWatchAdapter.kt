/*
 * Binds a list of profile maps, keyed by strings, to grid cards shown inside a LogoutBottomSheet.
 * Each card gets an id, a subscription package badge, a name, an "age,occupation" line, a
 * "religion,caste" line and a picture chosen from the image status, the gender and the URL. The
 * adapter keeps the list it was given and the context it was created with, and every bind reads
 * from these. Taps on a card go back to the owning sheet, which either opens the profile details
 * with the whole list and the tapped position or shows a toast.
 */
package com.renvofen.m4marry.views.bottomSheet

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.renvofen.m4marry.R
import com.renvofen.m4marry.databinding.ProfileGridListItemBinding
import com.renvofen.m4marry.util.UtilsKt.ConditionalUtils
import com.renvofen.m4marry.util.M4Utils
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity
import com.renvofen.m4marry.views.homePage.HomeActivity

class MatchWatchAdapter(con: Context?, var profileList: ArrayList<Map<String, String>>, logoutBottomSheet: LogoutBottomSheet) : RecyclerView.Adapter<MatchWatchAdapter.ViewHolder>() {

    var con = con
    var context: Context? = con
    /**
     * The owning sheet handles card taps through toProfileDetails and showToast.
     */
    var parent: LogoutBottomSheet = logoutBottomSheet

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            ProfileGridListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The adapter's own context is passed here, not the item view's context, so the
        // HomeActivity checks in bind depend on the context the adapter was built with.
        holder.bind(profileList[position], context, position)
    }

    override fun getItemCount(): Int {
        return profileList.size
    }

    inner class ViewHolder(private val itemBinding: ProfileGridListItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(data: Map<String, String>, context: Context?, position: Int) {

            // All binding is inside this check. A map without "id" changes nothing, so a recycled
            // holder keeps the previous row's text, badge and image.
            if (data.containsKey("id")) {
                if (data.containsKey("id")) {
                    if (data["id"] != null) {
                        val id = data["id"].toString()
                        itemBinding.userId.text = id
                    }
                }
                if (data.containsKey("profileHighlight")) {
                    if (data["profileHighlight"] != null) {
                        val profileHighlight = data["profileHighlight"].toString()
                        if (profileHighlight.equals("true", true) || profileHighlight.equals(
                                "1",
                                true
                            )
                        ) {
                        }
                    }
                }

                // The badge is shown only when packageId exists, is non-null and passes
                // ConditionalUtils.isValid. In every other case it is hidden further below.
                if (data.containsKey("packageId") && data["packageId"] != null && ConditionalUtils.isValid(
                        data["packageId"]
                    )) {
                    // toString on a missing packageName gives the text "null". That text matches
                    // neither the tint name nor the free label, so it appears on the badge.
                    val packageName = data["packageName"].toString()
                    // This is an exact, case-sensitive match. Only this package name sets the
                    // colorPrimary tint, and no other branch here changes the tint.
                    if (packageName == "Active Plus") {
                        itemBinding.premiumButton.backgroundTintList =
                            ContextCompat.getColorStateList(
                                context!!,
                                R.color.colorPrimary
                            )
                    }

                    // The badge opens the subscription page only when the context is a HomeActivity. In any
                    // other context the tap does nothing.
                    itemBinding.premiumButton.setOnClickListener {
                        if (context is HomeActivity) {
                            val intent =
                                Intent(context, SubscriptionActivity::class.java)
                            (context as HomeActivity).startActivity(intent)
                        }
                    }
                    // If the package name matches the localized free label, ignoring case, the
                    // badge is hidden. Any other name is shown as the badge text.
                    if (packageName.equals(
                            context!!.resources.getString(R.string.free),
                            ignoreCase = true
                        )
                    ) {
                        itemBinding.premiumButton.visibility = View.GONE
                    } else {
                        itemBinding.premiumButton.visibility = View.VISIBLE
                        itemBinding.premiumButton.setText(packageName)
                    }
                } else {
                    itemBinding.premiumButton.visibility = View.GONE
                }

                if (data.containsKey("name")) {
                    if (data["name"] != null) {
                        var name = data["name"].toString()
                        val nameWords: Array<String> = name.split(
                            "\\w+"
                        ).toTypedArray()
                        if (nameWords.size > 1) {
                            name = name.substring(0, name.lastIndexOf(' '))
                        }
                        itemBinding.userName.text = M4Utils.fromHtml(name)
                    }
                }

                // Age and occupation default to empty and are joined with a bare comma. For
                // example, "28" and "Engineer" give "28,Engineer", an empty occupation gives "28",
                // and an empty age gives ",Engineer".
                var age = ""
                if (data.containsKey("age")) {
                    if (data["age"] != null) {
                        age = data["age"].toString()
                    }
                }
                var occupation = ""
                if (data.containsKey("occupation")) {
                    if (data["occupation"] != null) {
                        occupation = data["occupation"].toString()
                    }
                }

                val personDetails = SpannableStringBuilder(age)
                if (occupation.isNotEmpty()) {

                    personDetails.append(",$occupation")
                }
                itemBinding.tvAgeAndJob.text = personDetails

                var religion = ""
                if (data.containsKey("religion")) {
                    if (data["religion"] != null) {
                        religion = data["religion"].toString()
                    }
                }

                var caste = ""
                if (data.containsKey("caste")) {
                    // A caste of "0" in any case is treated as absent, so the line shows the
                    // religion alone, for example "Hindu" instead of "Hindu,0".
                    if (data["caste"] != null && (!data["caste"].equals("0", true))) {
                        caste = data["caste"].toString()
                    }
                }

                val religionDetails = SpannableStringBuilder(religion)
                if (caste.isNotEmpty()) {

                    religionDetails.append(",$caste")
                }
                itemBinding.tvReligionAndCaste.text = religionDetails
                // The status defaults to "y" when neither key is present. When both keys are
                // present, "imageStatus" is used over "profileImageStatus".
                var imageStatus = "y"
                if (data.containsKey("imageStatus") && data["imageStatus"] != null) {
                    imageStatus = data["imageStatus"].toString()
                } else if (data.containsKey("profileImageStatus") && data["profileImageStatus"] != null) {
                    imageStatus = data["profileImageStatus"].toString()
                }

                var gender = ""
                if (data.containsKey("gender")) {
                    if (data["gender"] != null) {
                        gender = data["gender"].toString()
                    }
                }

                // The male images are the default. Only a gender of "f" or "F" switches both the
                // default and the protected image to the female versions.
                var defaultImageId = R.drawable.defaultmale
                var protectedImageId = R.drawable.protectedsamplemale
                if (gender.equals("f", ignoreCase = true)) {
                    defaultImageId = R.drawable.defaultfemale
                    protectedImageId = R.drawable.protectedsamplefemale
                }

                // "images" is used over "profileThumbImages". With neither key present, the URL
                // stays empty, and the branch below then shows the default picture.
                var imageUrl: String? = ""
                if (data.containsKey("images") && data["images"] != null) {
                    imageUrl = data["images"].toString()
                } else if (data.containsKey("profileThumbImages") && data["profileThumbImages"] != null) {
                    imageUrl = data["profileThumbImages"].toString()
                }

                when {
                    // The order of the branches matters. "p" always shows the protected picture,
                    // even when a URL exists. Next, an empty URL or "n" shows the default picture.
                    // Then "y" loads the URL. Any other status also gets the default picture. For
                    // example, status "P" with a valid URL still shows the protected image.
                    imageStatus.equals("p", ignoreCase = true) -> {
                        Glide
                            .with(context!!)
                            .load(protectedImageId)
                            .placeholder(protectedImageId)
                            .error(protectedImageId)
                            .centerCrop()
                            .into(itemBinding.userImage)
                    }
                    imageUrl!!.trim().isEmpty() || imageStatus.equals("n", ignoreCase = true) -> {
                        Glide
                            .with(context!!)
                            .load(defaultImageId)
                            .placeholder(defaultImageId)
                            .error(defaultImageId)
                            .centerCrop()
                            .into(itemBinding.userImage)
                    }
                    imageStatus.equals("y", ignoreCase = true) -> {

                        // A URL of five characters or fewer is not loaded, and the default picture
                        // is used instead. For example, "a.jpg" is exactly five characters, so it
                        // falls to the else branch.
                        if (imageUrl.length > 5) {
                            Glide
                                .with(context!!)
                                .load(imageUrl)
                                .transition(GenericTransitionOptions.with(R.anim.zoom_in))
                                .placeholder(defaultImageId)
                                .error(defaultImageId)
                                .centerCrop()
                                .into(itemBinding.userImage)
                        } else {
                            Glide
                                .with(context!!)
                                .load(defaultImageId)
                                .centerCrop()
                                .into(itemBinding.userImage)
                        }
                    }
                    else -> {
                        Glide
                            .with(context!!)
                            .load(defaultImageId)
                            .centerCrop()
                            .into(itemBinding.userImage)
                    }
                }

                // The list and the position are captured when the card is bound. The tap opens
                // details only when the adapter's context is a HomeActivity; any other context
                // shows the toast instead.
                itemBinding.root.setOnClickListener {
                    if (context is HomeActivity) {

                        parent.toProfileDetails(profileList, position)

                    } else {
                        parent.showToast("Members trust profiles with complete information. Kindly fill up the incomplete fields.")
                    }

                }
            }
        }
    }
}
