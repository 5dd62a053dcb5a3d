/*
 * Binds layout fragment_relativeprofiles_list_dialog_item, a ConstraintLayout root holding a
 * CircleImageView and a TextView. inflate creates the tree and passes it to bind, which finds both
 * children by id, circleImage first, and throws naming the first one absent.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvofen.m4marry.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentRelativeprofilesListDialogItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A view with this id of any class other than CircleImageView or a subclass makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final CircleImageView circleImage;

    @NonNull
    public final TextView text;

    private FragmentRelativeprofilesListDialogItemBinding(@NonNull ConstraintLayout rootView,
                                                          @NonNull CircleImageView circleImage, @NonNull TextView text) {
        this.rootView = rootView;
        this.circleImage = circleImage;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRelativeprofilesListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRelativeprofilesListDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a given parent only supplies layout params; attaching, if
        // asked for, happens through addView, which throws NullPointerException when parent is
        // null.
        View root = inflater.inflate(R.layout.fragment_relativeprofiles_list_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRelativeprofilesListDialogItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // For example, if circleImage is absent, the block is left at once with id set to
        // R.id.circleImage and text is never searched.
        missingId:
        {
            id = R.id.circleImage;
            CircleImageView circleImage = rootView.findViewById(id);
            if (circleImage == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes last, so a root of another type throws
            // ClassCastException only after both children were found.
            return new FragmentRelativeprofilesListDialogItemBinding((ConstraintLayout) rootView,
                    circleImage, text);
        }
        // Names the missing id, e.g. "com.renvofen.m4marry:id/text"; an unknown id throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names only the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
