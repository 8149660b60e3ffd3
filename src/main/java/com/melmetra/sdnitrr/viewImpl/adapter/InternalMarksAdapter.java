/*
 * Feeds an ExpandableListView with internal marks grouped by a string key. Each map key becomes a
 * group header, and each group has exactly one child row showing three assessment components.
 * Group order follows the map's key-set order, copied once in the constructor, so keys added to
 * the map later never appear. getChildView gets the group's list from getChild and binds only its
 * first element through bindMarkRow, which formats the maximum, obtained and percentage values.
 */
package com.melmetra.sdnitrr.viewImpl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.response.InternalMarks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InternalMarksAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Shared with the caller. Child rows read their list from here by key on every bind.
     */
    private Map<String, List<InternalMarks>> marksByGroup;
    /**
     * Copy of the map's keys; a group position is an index into this list.
     */
    private List<String> groupKeys;

    public InternalMarksAdapter(Context context,
                                Map<String, List<InternalMarks>> marksByGroup) {
        this.context = context;
        this.marksByGroup = marksByGroup;
        this.groupKeys = new ArrayList<String>(marksByGroup.keySet());
    }
    
    /**
     * Truncates toward zero through float and then short. For example, "17.5" gives "17" and
     * "-3.9" gives "-3". A null or non-numeric score gives "0".
     */
    private String parseScore(String score) {
        try {
            return Short.toString((short) Float.parseFloat(score));
        } catch(NumberFormatException | NullPointerException ex) {
            return "0";
        }
    }
    
    private void bindMarkRow(View view, InternalMarks mark) {
        TextView tvTotalTa = view.findViewById(R.id.tv_total_ta);
        TextView tvObtainTa = view.findViewById(R.id.tv_obtain_ta);
        
        TextView tvTotalCt = view.findViewById(R.id.tv_total_ct);
        TextView tvObtainCt = view.findViewById(R.id.tv_obtain_ct);
        
        TextView tvTotalTaLab = view.findViewById(R.id.tv_total_ta_lab);
        TextView tvObtainTaLab = view.findViewById(R.id.tv_obtain_ta_lab);
        
        TextView tvPercentTa = view.findViewById(R.id.tv_percnt_ta);
        TextView tvPercentCt = view.findViewById(R.id.tv_percent_ct);
        TextView tvPercentTaLab = view.findViewById(R.id.tv_percent_ta_lab);

        // A maximum of "0" shows "-". Any other maximum is shown exactly as received, while
        // obtained scores go through parseScore and lose their fraction.
        tvTotalTa.setText(mark.getS1Max().equals("0")? "-" : mark.getS1Max());
        tvObtainTa.setText(mark.getS1Obt().equals("")? "-" : parseScore(mark.getS1Obt()));

        tvTotalCt.setText(mark.getS2Max().equals("0")? "-" : mark.getS2Max());
        tvObtainCt.setText(mark.getS2Obt().equals("")? "-" : parseScore(mark.getS2Obt()));

        tvTotalTaLab.setText(mark.getS3Max().equals("0")? "-" : mark.getS3Max());
        tvObtainTaLab.setText(mark.getS3Obt().equals("")? "-" : parseScore(mark.getS3Obt()));

        double score;

        // An obtained score of "" or one that parseScore reads as "0" (e.g. "0" or "AB") shows "-"
        // instead of a percentage.
        if (mark.getS1Obt().equals("") || parseScore(mark.getS1Obt()).equals("0")) {
            tvPercentTa.setText("-");
        }
        else {
            // Divides the raw strings, not the truncated text. For example, 17.5 obtained of 20
            // gives 87.5, which is shown unrounded.
            score = (Double.parseDouble(mark.getS1Obt()) / Double.parseDouble(mark.getS1Max())) * 100.0;
            tvPercentTa.setText(String.valueOf(score));
        }

        if (mark.getS2Obt().equals("") || parseScore(mark.getS2Obt()).equals("0")) {
            tvPercentCt.setText("-");
        }
        else {
            score = (Double.parseDouble(mark.getS2Obt()) / Double.parseDouble(mark.getS2Max())) * 100.0;
            tvPercentCt.setText(String.valueOf(score));
        }

        if (mark.getS3Obt().equals("") || parseScore(mark.getS3Obt()).equals("0")) {
            tvPercentTaLab.setText("-");
        }
        else {
            score = (Double.parseDouble(mark.getS3Obt()) / Double.parseDouble(mark.getS3Max())) * 100.0;
            // Only this third percentage is rounded to a whole number. For example, 17 of 30 gives
            // 56.67 and shows "57".
            tvPercentTaLab.setText(String.valueOf(Math.round(score)));
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the whole list for the group whatever childPosition is. getChildView casts the
        // result back to a List.
        return marksByGroup.get(groupKeys.get(groupPosition));
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every child shares id 0, consistent with hasStableIds returning false.
        return 0;
    }

    // Get child row view
    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView;

        // Inflate layout for listview when converview is not reused
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so layout params on the XML root are not applied.
            view = layoutInflater.inflate(R.layout.internal_list_group_item, null);
        }

        List<InternalMarks> groupMarks = (List<InternalMarks>) getChild(groupPosition, childPosition);

        if (groupMarks != null) {
            // Only the first mark of the group is shown, matching getChildrenCount returning 1.
            // Each group's list needs at least one mark.
            bindMarkRow(view, groupMarks.get(0));
        }

        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupKeys.get(groupPosition);
    }

    @Override
    public int getGroupCount() { return groupKeys.size(); }

    @Override
    public long getGroupId(int groupPosition) { return 0; }

    // Get group header view
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        View view = convertView;
        // Inflate layout for listview when converview is not reused
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.internal_list_group, null);
        }

        String markedSubjectHeader;
        TextView tvSubjectName = view.findViewById(R.id.tv_internal_mark_header);

        // Keys in groupKeys are always Strings, so this check only guards the cast.
        if ((getGroup(groupPosition)) instanceof String) {
            markedSubjectHeader = (String) getGroup(groupPosition);
            tvSubjectName.setText(markedSubjectHeader);
        }
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are for display only and cannot be selected.
        return false;
    }
}
