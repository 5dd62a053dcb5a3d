/*
 * Binds layout hobbies_layout, a MaterialCardView root holding a TextInputLayout and a
 * TextInputEditText. inflate builds the tree and passes it to bind, which finds both views by id
 * and throws naming the first one missing.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.R;

public final class HobbiesLayoutBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * The field name differs from the id hobbies_input that bind searches for, so a layout change
     * must keep that underscored id.
     */
    @NonNull
    public final TextInputLayout hobbiesInput;

    @NonNull
    public final TextInputEditText hobbiesText;

    private HobbiesLayoutBinding(@NonNull MaterialCardView rootView,
                                 @NonNull TextInputLayout hobbiesInput, @NonNull TextInputEditText hobbiesText) {
        this.rootView = rootView;
        this.hobbiesInput = hobbiesInput;
        this.hobbiesText = hobbiesText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HobbiesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HobbiesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; with attachToParent true the root is added below, and a null
        // parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.hobbies_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HobbiesLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // For example, if hobbies_input exists and hobbies_text does not, the block is left with
        // id equal to R.id.hobbies_text.
        missingId:
        {
            id = R.id.hobbies_input;
            TextInputLayout hobbiesInput = rootView.findViewById(id);
            if (hobbiesInput == null) {
                break missingId;
            }

            id = R.id.hobbies_text;
            TextInputEditText hobbiesText = rootView.findViewById(id);
            if (hobbiesText == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a MaterialCardView throws
            // ClassCastException after both lookups succeed.
            return new HobbiesLayoutBinding((MaterialCardView) rootView, hobbiesInput, hobbiesText);
        }
        // The result has a form such as "com.renvofen.m4marry:id/hobbies_input", and an unknown id
        // throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
