/*
 * Parcelable holder of a text label with a float minimum and maximum, so one range can travel
 * inside Android bundles or intents.
 */
package app.model.range;

import android.os.Parcel;
import android.os.Parcelable;

public class LabeledRange implements Parcelable {

    private final String label;
    private final float minimum;
    private final float maximum;

    public LabeledRange(String label, float minimum, float maximum) {
        this.label = label;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the reading constructor, because reading in a different
        // order would silently swap minimum and maximum or misread the label.
        dest.writeString(this.label);
        dest.writeFloat(this.minimum);
        dest.writeFloat(this.maximum);
    }

    protected LabeledRange(Parcel in) {
        this.label = in.readString();
        this.minimum = in.readFloat();
        this.maximum = in.readFloat();
    }

    /**
     * The Android runtime uses this creator to rebuild single instances and arrays from a parcel.
     */
    public static final Parcelable.Creator<LabeledRange> CREATOR = new Parcelable.Creator<LabeledRange>() {
        @Override
        public LabeledRange createFromParcel(Parcel source) {return new LabeledRange(source);}

        @Override
        public LabeledRange[] newArray(int size) {return new LabeledRange[size];}
    };

    public String getLabel() {
        return label;
    }

    public float getMinimum() {
        return minimum;
    }

    public float getMaximum() {
        return maximum;
    }
}
