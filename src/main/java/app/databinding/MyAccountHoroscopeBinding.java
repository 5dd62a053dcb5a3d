/*
 * Abstract base for a horoscope section of an account screen. It holds two images, the root and
 * details layouts and seven text views, all passed in by a concrete subclass, plus protected
 * horoscope and viewModel variables. Both setters are abstract, so the subclass decides which
 * views each variable updates and when it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.myaccount.horoscope.HoroscopeModel;
import com.renvofen.m4marry.ui.main.myaccount.MyAccountViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class MyAccountHoroscopeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageStart;
    @NonNull
    public final ImageView imageEnd;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final CustomTextView labelOne;
    @NonNull
    public final CustomTextView valueOne;
    @NonNull
    public final CustomTextView labelTwo;
    @NonNull
    public final CustomTextView valueTwo;
    @NonNull
    public final CustomTextView labelThree;
    @NonNull
    public final CustomTextView valueThree;
    @NonNull
    public final CustomTextView labelFour;

    /**
     * Protected so the subclass's setter and binding code can read and write it directly.
     */
    protected HoroscopeModel horoscope;

    protected MyAccountViewModel viewModel;

    /**
     * The views arrive already resolved by the subclass; this constructor only stores them and
     * hands _localFieldCount, the number of observable slots, to ViewDataBinding.
     */
    protected MyAccountHoroscopeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageStart
        , ImageView imageEnd
        , ConstraintLayout rootLayout
        , LinearLayout detailsLayout
        , CustomTextView labelOne
        , CustomTextView valueOne
        , CustomTextView labelTwo
        , CustomTextView valueTwo
        , CustomTextView labelThree
        , CustomTextView valueThree
        , CustomTextView labelFour
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.rootLayout = rootLayout;
        this.detailsLayout = detailsLayout;
        this.labelOne = labelOne;
        this.valueOne = valueOne;
        this.labelTwo = labelTwo;
        this.valueTwo = valueTwo;
        this.labelThree = labelThree;
        this.valueThree = valueThree;
        this.labelFour = labelFour;
    }
    /**
     * Implementations store the horoscope and decide whether to mark it dirty and request a
     * rebind.
     */
    public abstract void setHoroscope(@Nullable HoroscopeModel horoscope);
    public abstract void setViewModel(@Nullable MyAccountViewModel viewModel);
}
