/*
 * Draws a horizontal bar chart of grade points per course for one semester. onCreateView reads a
 * serialized DashboardResponse from the arguments under "EXAM_DASHBOARD" and keeps its course
 * list. It labels the semester from the first course, builds one bar per course through
 * buildBarEntries, and passes the bars to the HorizontalBar view. The arguments must hold that key
 * before the fragment creates its view.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.felix.horizontalbargraph.HorizontalBar;
import br.com.felix.horizontalbargraph.model.BarItem;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.response.CourseGrade;
import com.melmetra.sdnitrr.response.DashboardResponse;

import java.util.ArrayList;
import java.util.List;

public class ResultDashboardFragment extends Fragment {

    /**
     * Set in onCreateView before buildBarEntries reads it.
     */
    private List<CourseGrade> examResults;

    /**
     * Colors are assigned by position, so the nth course takes the nth entry; the array must be at
     * least as long as the course list, or indexing throws ArrayIndexOutOfBoundsException.
     */
    private int[] barColors = new int[]{

            Color.parseColor("#F44336"),
            Color.parseColor("#9C27B0"),
            Color.parseColor("#009688"),
            Color.parseColor("#2196F3"),
            Color.parseColor("#FFC107"),
            Color.parseColor("#4caf50"),
            Color.parseColor("#FF9800"),
            Color.parseColor("#FF5722"),
            Color.parseColor("#8BC34A"),
            Color.parseColor("#673AB7"),
            Color.parseColor("#F44336"),
            Color.parseColor("#F44336"),
            Color.parseColor("#9C27B0"),
            Color.parseColor("#009688"),
            Color.parseColor("#2196F3"),
            Color.parseColor("#FFC107"),
            Color.parseColor("#4caf50"),
            Color.parseColor("#FF9800"),
            Color.parseColor("#FF5722"),
            Color.parseColor("#8BC34A"),
            Color.parseColor("#673AB7"),
            Color.parseColor("#F44336"),
            Color.parseColor("#F44336"),
            Color.parseColor("#9C27B0"),
            Color.parseColor("#009688"),
            Color.parseColor("#2196F3"),
            Color.parseColor("#FFC107"),
            Color.parseColor("#4caf50"),
            Color.parseColor("#FF9800"),
            Color.parseColor("#FF5722"),
            Color.parseColor("#8BC34A"),
            Color.parseColor("#673AB7"),
            Color.parseColor("#F44336"),
            Color.parseColor("#F44336"),
            Color.parseColor("#9C27B0"),
            Color.parseColor("#009688"),
            Color.parseColor("#2196F3"),
            Color.parseColor("#FFC107"),
            Color.parseColor("#4caf50"),
            Color.parseColor("#FF9800"),
            Color.parseColor("#FF5722"),
            Color.parseColor("#8BC34A"),
            Color.parseColor("#673AB7"),
            Color.parseColor("#F44336")

    };


    /**
     * Builds one bar per course, in list order. Each bar uses the course name as its label, the
     * grade point parsed to a double as its value, the next color, and white text. For example,
     * grade point "8.5" gives bar value 8.5, while a non-numeric value throws
     * NumberFormatException.
     */
    private List<BarItem> buildBarEntries() {

        List<BarItem> barEntries = new ArrayList<>();
        int colorIndex = 0;

        for(CourseGrade course: examResults) {

            barEntries.add(new BarItem(course.getCourseName(), Double.parseDouble(course.getGradePoint()), barColors[colorIndex++], Color.WHITE));

        }
        return barEntries;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View layout = inflater.inflate(R.layout.fragment_result_dashboard, container, false);
        DashboardResponse dashboardResponse = (DashboardResponse) getArguments().getSerializable("EXAM_DASHBOARD");
        examResults = dashboardResponse.getExamDashboard();

        TextView textView = layout.findViewById(R.id.tv_semester);
        // The label comes from the first course, so the list must be non-empty, and every course
        // is taken to be in that one semester.
        textView.setText("Result for " + examResults.get(0).getSemester() + " semester");

        List<BarItem> barEntries = buildBarEntries();

        HorizontalBar horizontalBar = layout.findViewById(R.id.horizontal);

        // The chart is initialised with the activity and given every bar, and build is called
        // last.
        horizontalBar.init(getActivity());
        horizontalBar.hasAnimation(true);

        horizontalBar.addAll(barEntries);

        horizontalBar.build();

        return layout;

    }

}
