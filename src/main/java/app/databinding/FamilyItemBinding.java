/*
 * Binds the fragment_contact_view_family_item layout, which holds three RecyclerViews, to three
 * ContactAdapter variables. Subclasses implement the three setters, and each getter returns
 * whatever its setter last stored, or null before that.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;

import contactview.ContactAdapter;

public abstract class FamilyItemBinding extends ViewDataBinding {
    /**
     * Despite the view-model names, each of these slots holds a ContactAdapter, and each stays
     * null until its setter runs.
     */
    protected ContactAdapter firstViewModel;
    protected ContactAdapter secondViewModel;
    protected ContactAdapter thirdViewModel;
    public final RecyclerView recyclerOne;
    public final RecyclerView recyclerTwo;
    public final RecyclerView recyclerThree;

    protected FamilyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerOne, RecyclerView recyclerTwo, RecyclerView recyclerThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.recyclerThree = recyclerThree;
    }

    public abstract void setFirstViewModel(ContactAdapter firstViewModel);

    public abstract void setSecondViewModel(ContactAdapter secondViewModel);

    public abstract void setThirdViewModel(ContactAdapter thirdViewModel);

    public ContactAdapter getFirstViewModel() { return firstViewModel; }

    public ContactAdapter getSecondViewModel() { return secondViewModel; }

    public ContactAdapter getThirdViewModel() { return thirdViewModel; }

    public static FamilyItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FamilyItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attachment. The one-argument overload above supplies
        // DataBindingUtil's default component.
        return (FamilyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_view_family_item, null, false, component);
    }
}
