/*
 * Shows one full-screen guide image whose resource id, page index and page count come from the
 * argument bundle that newInstance fills. onCreateView reads those arguments, inflates the
 * data-bound layout and sets the image. Only the page at index 1 gets a tap handler, which starts
 * MainActivity and finishes the hosting activity.
 */
package com.galvovex.internet.healthcare.activity.welcome.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.databinding.FragmentAppGuideBinding;

public class AppGuideFragment extends Fragment {

    private FragmentAppGuideBinding binding;

    /**
     * Stores the values as arguments rather than fields, so they survive the framework recreating
     * the fragment through its no-argument constructor.
     */
    public static AppGuideFragment newInstance(int count, int position, int imageId) {

        AppGuideFragment fragment = new AppGuideFragment();
        Bundle args = new Bundle();
        args.putInt("count", count);
        args.putInt("position", position);
        args.putInt("image_id", imageId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final Context context = getContext();

        Bundle args = getArguments();
        args.getInt("count", 0);
        int position = args.getInt("position", 0);
        int imageId = args.getInt("image_id", 0);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_guide, container, false);

        binding.ivLaunch.setImageResource(imageId);

        // The guide page at position 1 opens the main screen when tapped
        if (1 == position) {
            binding.ivLaunch.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    startActivity(new Intent(context, MainActivity.class));
                    // Finishing the host after starting MainActivity takes the guide out of the
                    // back stack, so Back from the main screen does not return to it.
                    getActivity().finish();
                }
            });
        }

        return binding.getRoot();
    }
}
