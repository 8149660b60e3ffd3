/*
 * Shows a student's postal details as a sectioned list. Entries whose type is 3, 4 or 5 become the
 * Local Address, Permanent Address and Guardian Details sections, in that order. onCreateView
 * builds the list from the fragment arguments, and showPostalDetails rebuilds it from a later
 * bundle. Both filter getPostalInfo by category, skip empty categories and pass one SectionAdapter
 * per section to a SectionedAdapter, which draws headers through TitleViewHolder and rows through
 * ValueViewHolder.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.response.KeyValueEntry;
import com.melmetra.sdnitrr.response.StudentProfileResponse;
import com.melmetra.sdnitrr.util.BundleKey;
import com.melmetra.sdnitrr.util.SectionAdapterBase;
import com.melmetra.sdnitrr.util.SectionedAdapter;

import java.util.ArrayList;
import java.util.List;

public class PostalInfoFragment extends Fragment {

    @BindView(R.id.rv_attendance_detail)
    RecyclerView recyclerView;

    /**
     * A fresh instance is built on every pass, so sections never pile up across calls.
     */
    private SectionedAdapter sectionAdapter;

    /**
     * Keeps entries whose type string equals the category written in decimal. For example,
     * category 3 matches "3" but not "03". A null type matches no category.
     */
    private List<KeyValueEntry> filterByCategory(int category, List<KeyValueEntry> entries) {
        List<KeyValueEntry> matches = new ArrayList<>();
        for (KeyValueEntry entry : entries) {
            if (String.valueOf(category).equals(entry.getType())) {
                matches.add(entry);
            }
        }
        return matches;
    }

    /**
     * The bundle becomes the arguments that onCreateView reads.
     */
    public static PostalInfoFragment newInstance(Bundle args) {
        PostalInfoFragment fragment = new PostalInfoFragment();
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * One section: a header string and its entries. getItemCount counts only the entries; the
     * title is set separately in bindHeader.
     */
    class SectionAdapter extends SectionAdapterBase {

        String header;
        List<KeyValueEntry> items;

        SectionAdapter(String header, List<KeyValueEntry> items) {
            // Header layout first, row layout second, matching createHeaderViewHolder and
            // createItemViewHolder.
            super(R.layout.section_header, R.layout.recycler_list_personal_info);
            this.header = header;
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder createHeaderViewHolder(View view) {
            return new TitleViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(View view) {
            return new ValueViewHolder(view);
        }

        @Override
        public void bindHeader(RecyclerView.ViewHolder viewHolder) {
            TitleViewHolder holder = (TitleViewHolder) viewHolder;
            holder.titleView.setText(header);
        }

        @Override
        public void bindItem(RecyclerView.ViewHolder viewHolder, int itemIndex) {
            ValueViewHolder holder = (ValueViewHolder) viewHolder;
            holder.keyView.setText(items.get(itemIndex).getKey());
            holder.valueView.setText(items.get(itemIndex).getValue());
        }
    }

    /**
     * Holds the tvTitle view from the section header layout.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;

        TitleViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tvTitle);
        }
    }

    /**
     * Holds the tv_key and tv_value views from the row layout.
     */
    class ValueViewHolder extends RecyclerView.ViewHolder {
        private final TextView keyView;
        private final TextView valueView;

        ValueViewHolder(View view) {
            super(view);
            keyView = view.findViewById(R.id.tv_key);
            valueView = view.findViewById(R.id.tv_value);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_postal_details, container, false);
        ButterKnife.bind(this, view);

        sectionAdapter = new SectionedAdapter();
        try {
            // Missing arguments or a null postal list throw NullPointerException, which the catch
            // below swallows, so no adapter is set.
            StudentProfileResponse profileResponse = (StudentProfileResponse) getArguments().get(BundleKey.STUDENT_INFO.getValue());
            if (profileResponse != null) {
                List<KeyValueEntry> entries = profileResponse.getPostalInfo();
                // Categories 3 to 5 inclusive, so entries of any other type are dropped. Example:
                // entries of types 3 and 5 with none of type 4 give two sections, Local Address
                // then Guardian Details.
                for (int category = 3; category < 6; category++) {

                    List<KeyValueEntry> categoryEntries = filterByCategory(category, entries);
                    if (categoryEntries.size() > 0) {
                        String header = null;
                        switch (category) {
                            case 3: {
                                header = "Local Address";
                            }
                            break;
                            case 4: {
                                header = "Permanent Address";
                            }
                            break;
                            case 5: {
                                header = "Guardian Details";
                            }
                        }
                        sectionAdapter.addSection(new SectionAdapter(header, categoryEntries));
                    }
                }

                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(sectionAdapter);

            }
        } catch (NullPointerException e) {

        }
        return view;
    }


    /**
     * Same build as onCreateView but from the given bundle. If called before the view exists,
     * recyclerView is null and the NullPointerException is swallowed, although sectionAdapter has
     * already been replaced.
     */
    public void showPostalDetails(Bundle bundle) {
        sectionAdapter = new SectionedAdapter();
        try {
            StudentProfileResponse profileResponse = (StudentProfileResponse) bundle.get(BundleKey.STUDENT_INFO.getValue());
            if (profileResponse != null) {
                List<KeyValueEntry> entries = profileResponse.getPostalInfo();
                for (int category = 3; category < 6; category++) {
                    List<KeyValueEntry> categoryEntries = filterByCategory(category, entries);
                    if (categoryEntries.size() > 0) {
                        String header = null;
                        switch (category) {
                            case 3: {
                                header = "Local Address";
                            }
                            break;
                            case 4: {
                                header = "Permanent Address";
                            }
                            break;
                            case 5: {
                                header = "Guardian Details";
                            }
                        }
                        sectionAdapter.addSection(new SectionAdapter(header, categoryEntries));
                    }
                }

                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(sectionAdapter);

            }
        } catch (NullPointerException e) {

        }
    }
}
