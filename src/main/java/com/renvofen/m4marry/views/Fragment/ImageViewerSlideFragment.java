/*
 * Shows one album photo and runs its delete or set-as-profile action. The photo's url, status and
 * id are kept in the fragment arguments so they survive recreation. Both actions post through the
 * application with this fragment as the callback and the action name as the tag. The result
 * callbacks use that tag to refresh the album or mark the new profile photo in the host
 * ImageViewerActivity, which must be the hosting activity.
 */
package com.renvofen.m4marry.views.Fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.views.myAlbum.ImageViewerActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * One page of the album viewer: shows the photo at its url. deleteImage (after a confirmation) and
 * setmainImage post the photo's action to the photos endpoint; a delete reloads the album, a new
 * profile photo is marked in the viewer.
 */
public class ImageViewerSlideFragment extends Fragment implements EditCallbackResponse {
    private String url;
    private String status;
    private String id;

    public static ImageViewerSlideFragment create(int position, String url, int size, String status, String id,
                                                  String familyphotoFlag, String gender, String imageStatus) {
        ImageViewerSlideFragment fragment = new ImageViewerSlideFragment();
        // Only url, status and id are put in the arguments; onCreateView reads them back.
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("status", status);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        url = requireArguments().getString("url");
        status = requireArguments().getString("status");
        id = requireArguments().getString("id");
        ImageView image = new ImageView(requireContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Glide is bound to this fragment, so loading stops when the page is destroyed.
        Glide.with(this).load(url).into(image);
        return image;
    }

    public void deleteImage() {
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.delete_photo)
                .setMessage(R.string.do_you_want_to_delete_this_photo)
                .setPositiveButton(R.string.OK, (dialog, which) -> post("delete"))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public void setmainImage() {
        post("setmainimage");
    }

    private void post(String action) {
        M4MApplication app = (M4MApplication) requireContext().getApplicationContext();
        Map<String, String> params = new HashMap<>();
        params.put("access_token", app.getAccessToken());
        params.put("action", action);
        // Only a delete sends the photo's status, as "type".
        if (action.equals("delete")) params.put("type", status);
        ((ImageViewerActivity) requireActivity()).showNoncancelableDialog();
        // The action doubles as the tag, so editsuccess can tell a delete from a profile change.
        app.postInterestAndOthers(id, "photos", params, action, this);
    }

    @Override
    public void editsuccess(PostCallback postCallback, String tag) {
        ImageViewerActivity activity = (ImageViewerActivity) getActivity();
        // The page may be detached by the time the reply comes; the reply is then dropped.
        if (activity == null) return;
        activity.dismissDialog();
        if (tag.equals("delete")) {
            activity.refreshPhotos();
        } else {
            // Passes the part of the url after the last '/'. For ".../photos/a1.jpg" that is
            // "a1.jpg"; a url with no '/' passes whole, since lastIndexOf gives -1.
            activity.setAsCurrentProfile(url.substring(url.lastIndexOf('/') + 1));
            activity.showCurrentProfileSelection();
        }
    }

    @Override
    public void editerror(@Nullable PostCallback postCallback, String tag) {
        ImageViewerActivity activity = (ImageViewerActivity) getActivity();
        if (activity == null) return;
        activity.dismissDialog();
        // The server's error message if there is one, otherwise the generic error string.
        activity.showAToast(postCallback != null && postCallback.getError() != null
                ? postCallback.getError().getMessage() : getString(R.string.error));
    }
}
