/*
 * Binds a dialogue layout whose root is a ConstraintLayout and exposes its two buttons and two
 * text views as public fields. inflate builds the view tree without attaching it, adds it to the
 * parent if asked, and then hands it to bind. bind looks up each required child by id and either
 * returns a binding holding all four views or throws, naming the first view it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomButton;

public final class AlbumDialogueBinding implements ViewBinding {
    public final CustomButton btnCancel;

    public final CustomButton btnOk;

    /**
     * Kept private and handed out only through getRoot, so callers reach the root as the
     * ViewBinding contract expects.
     */
    private final ConstraintLayout rootView;

    public final MaterialTextView textViewSub;

    public final MaterialTextView textViewTittle;

    private AlbumDialogueBinding(ConstraintLayout rootView, CustomButton btnCancel,
                                 CustomButton btnOk, MaterialTextView textViewSub,
                                 MaterialTextView textViewTittle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.textViewSub = textViewSub;
        this.textViewTittle = textViewTittle;
    }

    @NonNull
    public static AlbumDialogueBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        // Each failed lookup breaks out of this labeled block and skips construction. The block
        // only exits normally when a view is missing, because success returns from inside it, so
        // the code after it runs only for the failure case.
        missingId: {
            id = R.id.btn_cancel;
            CustomButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            CustomButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.textViewSub;
            MaterialTextView textViewSub = ViewBindings.findChildViewById(rootView, id);
            if (textViewSub == null) {
                break missingId;
            }

            id = R.id.textViewTittle;
            MaterialTextView textViewTittle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTittle == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a ConstraintLayout; any other root type would
            // raise a ClassCastException here.
            return new AlbumDialogueBinding((ConstraintLayout) rootView, btnCancel, btnOk,
                    textViewSub, textViewTittle);
        }
        // id still holds the lookup that failed. For example, if btn_cancel is found but btn_ok is
        // not, id is R.id.btn_ok and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AlbumDialogueBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the view, so attachment happens only in the
        // explicit addView below. Passing attachToParent true therefore requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.my_album_dialogue_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
