/*
 * Adapter for a grid view that turns a list of file paths into cells; each cell loads its file
 * with Glide into its preview image.
 */
package com.renvofen.m4marry.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renvofen.m4marry.R;

import java.io.File;
import java.util.List;

/** Grid of the photos being uploaded: each cell shows the picture and its upload progress bar. */
public class CustomGridView extends BaseAdapter {

    private final Context mContext;
    private final List<String> mPaths;

    public CustomGridView(Context context, List<String> paths) {
        mContext = context;
        mPaths = paths;
    }

    @Override
    public int getCount() {
        return mPaths.size();
    }

    @Override
    public Object getItem(int position) {
        return mPaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift whenever the path list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused when one is given; inflation passes the parent without
        // attaching, so the grid adds the view itself.
        View cell = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.upload_grid_item, parent, false);
        Glide.with(mContext).load(new File(mPaths.get(position))).into((ImageView) cell.findViewById(R.id.iv_preview));
        return cell;
    }
}
