/*
 * Runs the screen where a user writes a notice and picks who receives it. onCreate binds the
 * views, wires the listeners and asks NoticePresenter for filter data, which comes back through
 * onNoticeDataLoaded or showError. The loaded data fills the college and semester spinners.
 * Choosing a college fills the degree spinner, and choosing a degree fills the branch spinner.
 * addClicked turns the current selections into a recipient entry in cartItems, shown in a
 * horizontal list where a swiped entry can be removed and restored. The send button validates the
 * fields, builds a NoticeMessage from the text and the recipient entries, and passes it to the
 * presenter; onNoticeSent then clears the text.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.presenterimpl.overallimpl.NoticePresenter;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.BranchOption;
import com.melmetra.sdnitrr.response.NoticeMessage;
import com.melmetra.sdnitrr.response.SearchFilterResponse;
import com.melmetra.sdnitrr.response.UserSelectionRequest;
import com.melmetra.sdnitrr.view.navigation.NoticeView;
import com.melmetra.sdnitrr.util.AppUtils;
import com.melmetra.sdnitrr.util.ConnectivityChecker;
import com.melmetra.sdnitrr.util.UserRole;
import com.melmetra.sdnitrr.viewImpl.adapter.CardViewHolder;
import com.melmetra.sdnitrr.viewImpl.adapter.CartAdapter;
import com.melmetra.sdnitrr.viewImpl.adapter.SwipeCardCallback;
import com.melmetra.sdnitrr.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.SessionExpireDialogFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Acts as its own listener: label and send-button clicks arrive in onClick, cart swipes in
 * onItemSwiped, presenter results through the NoticeView methods, and college and degree spinner
 * changes in onItemSelected.
 */
public class SendNoticeActivity extends AppCompatActivity implements
        View.OnClickListener, SwipeCardCallback.SwipeListener,
        NoticeView , AdapterView.OnItemSelectedListener {

    @BindView(R.id.sw_filter)
    Switch swFilter;
    @BindView(R.id.ll_filter_holder)
    LinearLayout llFilterHolder;
    @BindView(R.id.spi_branch)
    Spinner spiBranch;
    @BindView(R.id.spi_college)
    Spinner spiCollege;
    @BindView(R.id.spi_degree)
    Spinner spiDegree;
    @BindView(R.id.spi_semester)
    Spinner spiSemester;
    @BindView(R.id.rv_filter)
    RecyclerView rvFilter;
    @BindView(R.id.tv_student)
    TextView tvStudent;
    @BindView(R.id.tv_faculty)
    TextView tvFaculty;
    @BindView(R.id.tv_non_teaching)
    TextView tvNonTeaching;
    @BindView(R.id.ll_college_name)
    LinearLayout llCollegeName;
    @BindView(R.id.ll_degree)
    LinearLayout llDegree;
    @BindView(R.id.ll_branch)
    LinearLayout llBranch;
    @BindView(R.id.ll_semester)
    LinearLayout llSemester;
    @BindView(R.id.sv_main_view)
    ScrollView svMain;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edt_title)
    EditText etTitle;
    @BindView(R.id.edt_message)
    EditText etMessage;
    @BindView(R.id.btn_send)
    Button btnSendNotification;
    @BindView(R.id.tv_title_count)
    TextView tvTitleCount;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;

    /**
     * Stays null until the first addClicked creates it along with the list's layout manager and
     * swipe helper.
     */
    private CartAdapter filterAdapter;
    /**
     * Filter options from the presenter, null until onNoticeDataLoaded; populateDegrees and
     * populateBranches both scan its list.
     */
    private SearchFilterResponse branchData;
    /**
     * Maps each college name shown in the spinner to its college id; insertion order is the
     * spinner order, and addClicked resolves the selected name back to an id here.
     */
    private LinkedHashMap<String, Integer> collegeIds;
    /**
     * Rebuilt on every college selection, so it only holds courses of the selected college.
     */
    private LinkedHashMap<String, Integer> degreeIds;
    /**
     * Rebuilt on every degree selection, so it only holds branches of the selected degree.
     */
    private LinkedHashMap<String, Integer> branchIds;
    /**
     * Semester name to number, filled once in onCreate and used both to fill the semester spinner
     * and to resolve its selection.
     */
    private LinkedHashMap<String, Integer> semesterIds;
    /**
     * Recipient entries chosen so far; passed to CartAdapter and read by onItemSwiped and
     * buildRecipientFilters.
     */
    private List<SearchFilterResponse> cartItems;
    /**
     * Text of the selected type label, compared in addClicked with "Student", "Faculty" and "Non
     * Teaching".
     */
    private String userType;
    /**
     * A single dialog instance, reused by showProgress and hideProgress.
     */
    private ProgressDialogFragment progressDialog;

    // Checked means "send to everyone", so the filter form is hidden
    CompoundButton.OnCheckedChangeListener filterSwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // buildRecipientFilters reads the same switch, so while it is checked any cart entries
            // are left out of the request.
            llFilterHolder.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        }
    };

    /**
     * Each call makes a new presenter; the result returns through onNoticeDataLoaded or showError.
     */
    private void fetchNoticeData() {
        new NoticePresenter(this).loadData();
    }

    /**
     * Keeps only the options whose course number equals the selected degree's number. For example,
     * if the selected degree maps to 3, only options with course number 3 become branches. A
     * repeated branch name keeps its first position but takes the last number seen.
     */
    private void populateBranches() {
        branchIds = new LinkedHashMap<>();

        String degree = spiDegree.getSelectedItem().toString();
        // The selected degree must be a key of degreeIds, because the Integer lookup is unboxed
        // into an int.
        int key = degreeIds.get(degree);
        List<BranchOption> branchFilter = branchData.getFilter();
        for (BranchOption option : branchFilter) {
            if (key == option.getCourseNo()) {
                branchIds.put(option.getBranchName(), option.getBranchNo());
            }
        }

        // With no matching branch the spinner keeps its previous adapter and items.
        if (branchIds.size() > 0) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.style_listview,
                    new ArrayList<String>(branchIds.keySet()));
            spiBranch.setAdapter(adapter);
        }


    }

    private void populateCollegesAndSemesters() {

        // Copying into a HashSet drops options that are equal under BranchOption's equals and
        // hashCode. It also means colleges are added in the set's iteration order rather than the
        // server's order.
        Set<BranchOption> branchOptions = new HashSet<>(branchData.getFilter());
        for (BranchOption option : branchOptions) {
            // A college name repeated with different ids keeps the id of the last option iterated.
            collegeIds.put(option.getCollegeName(), option.getCollegeId());
        }

        if (collegeIds.size() > 0) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.style_listview,
                    new ArrayList<String>(collegeIds.keySet()));
            // Setting the adapter makes the spinner select its first college, and that selection
            // callback runs populateDegrees, which in turn drives the degree and branch spinners.
            spiCollege.setAdapter(adapter);
        }

        // The semester list comes from the fixed semesterIds map, so it is filled even when no
        // college was found.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.style_listview,
                new ArrayList<String>(semesterIds.keySet()));
        spiSemester.setAdapter(adapter);
    }

    /**
     * Same pattern as populateBranches, one level up: keeps the courses whose college id equals
     * the selected college's id.
     */
    private void populateDegrees() {
        degreeIds = new LinkedHashMap<>();

        String college = spiCollege.getSelectedItem().toString();
        // The selected college must be a key of collegeIds; a missing key yields null, which fails
        // on unboxing.
        int key = collegeIds.get(college);
        List<BranchOption> branchFilter = branchData.getFilter();
        for (BranchOption option : branchFilter) {
            if (key == option.getCollegeId()) {
                degreeIds.put(option.getCourseName(), option.getCourseNo());
            }
        }

        if (degreeIds.size() > 0) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.style_listview,
                    new ArrayList<String>(degreeIds.keySet()));
            spiDegree.setAdapter(adapter);
        }
    }

    /**
     * type must match the label text exactly to change any view. Any other string is still
     * stored in userType but changes no view. Student shows all four filter rows; the other two
     * types show only the college row.
     */
    private void selectUserType(String type) {
        this.userType = type;

        switch (type) {
            case "Student":
                llCollegeName.setVisibility(View.VISIBLE);
                llBranch.setVisibility(View.VISIBLE);
                llDegree.setVisibility(View.VISIBLE);
                llSemester.setVisibility(View.VISIBLE);

                // API 16 and later use setBackground; older releases fall back to
                // setBackgroundDrawable with Resources.getDrawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                    tvStudent.setBackground(ContextCompat.getDrawable(this,
                            R.drawable.rounded_selected_view));
                    tvFaculty.setBackground(ContextCompat.getDrawable(this,
                            R.drawable.rounded_white_box));
                    tvNonTeaching.setBackground(ContextCompat.getDrawable(this,
                            R.drawable.rounded_white_box));
                } else {

                    tvStudent.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.rounded_selected_view));
                    tvFaculty.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.rounded_white_box));
                    tvNonTeaching.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.rounded_white_box));
                }
                // The chosen label gets white text on the selected background, and the other two
                // get black text on white boxes.
                tvStudent.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvFaculty.setTextColor(ContextCompat.getColor(this, R.color.black));
                tvNonTeaching.setTextColor(ContextCompat.getColor(this, R.color.black));

                break;
            case "Faculty":
                // Only the college row stays visible, yet addClicked still reads the hidden degree
                // spinner for Faculty.
                llCollegeName.setVisibility(View.VISIBLE);
                llBranch.setVisibility(View.GONE);
                llDegree.setVisibility(View.GONE);
                llSemester.setVisibility(View.GONE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                    tvFaculty.setBackground(ContextCompat.getDrawable(this,
                            R.drawable.rounded_selected_view));
                    tvStudent.setBackground(ContextCompat.getDrawable(this,
                            R.drawable.rounded_white_box));
                    tvNonTeaching.setBackground(ContextCompat.getDrawable(this,
                            R.drawable.rounded_white_box));
                } else {

                    tvFaculty.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.rounded_selected_view));
                    tvStudent.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.rounded_white_box));
                    tvNonTeaching.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.rounded_white_box));
                }
                tvFaculty.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvStudent.setTextColor(ContextCompat.getColor(this, R.color.black));
                tvNonTeaching.setTextColor(ContextCompat.getColor(this, R.color.black));

                break;
            case "Non Teaching":
                llCollegeName.setVisibility(View.VISIBLE);
                llBranch.setVisibility(View.GONE);
                llDegree.setVisibility(View.GONE);
                llSemester.setVisibility(View.GONE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                    tvNonTeaching.setBackground(ContextCompat.getDrawable(this,
                            R.drawable.rounded_selected_view));
                    tvFaculty.setBackground(ContextCompat.getDrawable(this,
                            R.drawable.rounded_white_box));
                    tvStudent.setBackground(ContextCompat.getDrawable(this,
                            R.drawable.rounded_white_box));
                } else {

                    tvNonTeaching.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.rounded_selected_view));
                    tvFaculty.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.rounded_white_box));
                    tvStudent.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.rounded_white_box));
                }
                tvNonTeaching.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvFaculty.setTextColor(ContextCompat.getColor(this, R.color.black));
                tvStudent.setTextColor(ContextCompat.getColor(this, R.color.black));

                break;
        }
    }

    @Override
    public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        if (viewHolder instanceof CardViewHolder) {
            // The entry and its position are captured before removeItem runs, so the undo action
            // can put the same object back at the same index.
            final SearchFilterResponse removed = cartItems.get(viewHolder.getAdapterPosition());
            // Student entries show their branch; entries with a null branch show their user type,
            // e.g. "Faculty removed from cart!".
            final String name = removed.getBranch() != null ? removed.getBranch() : removed.getUserType();
            final int index = viewHolder.getAdapterPosition();

            filterAdapter.removeItem(viewHolder.getAdapterPosition());

            Snackbar snackbar = Snackbar.make(svMain, name + " removed from cart!", Snackbar.LENGTH_LONG);
            snackbar.setAction("UNDO", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Undo is only possible while the long snackbar is visible.
                    filterAdapter.restoreItem(removed, index);
                }
            });

            snackbar.setActionTextColor(Color.YELLOW);
            snackbar.show();
        }
    }

    public void addMoreClicked(View view) {

    }

    @Override
    public void showError(BaseResponse response) {
        // Shows the message carried by the failed response.
        AppUtils.showSnackbar(svMain, response.getMessage(), Snackbar.LENGTH_SHORT);
    }

    @Override
    public void onNoticeDataLoaded(SearchFilterResponse response) {
        this.branchData = response;
        // A fresh map is made here because populateCollegesAndSemesters only adds to collegeIds.
        // It must exist before that call, and a repeated load does not mix in old colleges.
        collegeIds = new LinkedHashMap<>();
        populateCollegesAndSemesters();
    }

    @Override
    public void onNoticeSent(BaseResponse response) {
        AppUtils.showSnackbar(svMain, "Notice sent successfully", Snackbar.LENGTH_SHORT);
        // Only the text is cleared; the cart and switch stay as they were, and the CountWatchers
        // reset the counters to zero.
        etMessage.setText("");
        etTitle.setText("");
    }

    @Override
    public void onClick(View view) {

        TextView typeView = null;
        switch (view.getId()) {
            case R.id.tv_student:
                typeView = tvStudent;
                break;
            case R.id.tv_faculty:
                typeView = tvFaculty;
                break;
            case R.id.tv_non_teaching:
                typeView = tvNonTeaching;
                break;
            case R.id.btn_send:
                // Send returns at once, so it never reaches the user-type change below.
                sendNotice();
                return;
            default:
                return;
        }

        // The label's own text is passed on, so each label's text must match a case string in
        // selectUserType for the views to change.
        selectUserType(typeView.getText().toString());
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_notice);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.nav_send_notice));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Must be set before fetchNoticeData, because populateCollegesAndSemesters reads
        // semesterIds when the data arrives.
        semesterIds = AppUtils.getSemesterIds();
        this.progressDialog = new ProgressDialogFragment();
        cartItems = new ArrayList<>();
        // Only the value is set here; selectUserType is not called, so the labels and rows start
        // as the layout defines them.
        userType = tvStudent.getText().toString();

        swFilter.setOnCheckedChangeListener(filterSwitchListener);
        tvStudent.setOnClickListener(this);
        tvFaculty.setOnClickListener(this);
        tvNonTeaching.setOnClickListener(this);
        btnSendNotification.setOnClickListener(this);

        spiCollege.setOnItemSelectedListener(this);
        spiDegree.setOnItemSelectedListener(this);

        // One watcher class serves both fields and tells them apart by the view it holds.
        etTitle.addTextChangedListener(new CountWatcher(etTitle));
        etMessage.addTextChangedListener(new CountWatcher(etMessage));
        // Keep the enclosing scroll view from stealing the filter list's touches
        rvFilter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // Returning false leaves the event to the list itself, so scrolling and swiping
                // still work.
                return false;
            }
        });

        // Called last, because its result fills spinners and needs the listeners and maps set up
        // above.
        fetchNoticeData();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Only college and degree have listeners; branch and semester selections are read later by
        // addClicked.
        switch (adapterView.getId()) {
            case R.id.spi_college:
                populateDegrees();
                break;
            case R.id.spi_degree:
                populateBranches();
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes the screen, and the item is still passed to the superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgress() {
        // Any exception from showing the dialog is printed and otherwise ignored, so the send flow
        // goes on without a progress dialog.
        try {
            if (progressDialog != null) {
                progressDialog.show(getSupportFragmentManager(), "Send Notice progress");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showConfirmDialog() {
        // Opens the session-expiry dialog on the presenter's request.
        new SessionExpireDialogFragment().show(getSupportFragmentManager(),"Send Notification");
    }

    /**
     * Picks one of three cases. A checked switch gives one entry of type 0. An unchecked switch
     * with cart entries gives one entry per cart item. An unchecked switch with an empty cart also
     * gives one entry of type 0. For example, a Student entry (college 2, degree 5, branch 7,
     * semester 3) and a Faculty entry (college 2) give [2, student, 5, 7, 3] and [2, faculty, 0,
     * 0, 0].
     */
    private List<UserSelectionRequest> buildRecipientFilters() {
        List<UserSelectionRequest> userSelections = new ArrayList<>();

        UserSelectionRequest selectionRequest;
        if (swFilter.isChecked()) {
            selectionRequest = new UserSelectionRequest();
        } else {
            if (cartItems != null && cartItems.size() > 0) {
                for (SearchFilterResponse item : cartItems) {
                    selectionRequest = new UserSelectionRequest();
                    selectionRequest.setCollegeNo(item.getCollegeNo());
                    selectionRequest.setUaType(item.getUaType());

                    // Only Student entries carry course, branch and semester. All other types
                    // send 0 for all three, so the degree number that addClicked stores for
                    // Faculty is not sent.
                    if (item.getUaType() == UserRole.STUDENT.getValue()) {
                        selectionRequest.setCourseNo(item.getDegreeNo());
                        selectionRequest.setBranchNo(item.getBranchNo());
                        selectionRequest.setSemesterNo(item.getSemesterNo());
                    } else {
                        selectionRequest.setCourseNo(0);
                        selectionRequest.setBranchNo(0);
                        selectionRequest.setSemesterNo(0);
                    }

                    userSelections.add(selectionRequest);
                }

                // Returns early so the type-0 fallback below does not add an extra entry.
                return userSelections;
            } else {
                selectionRequest = new UserSelectionRequest();
            }

        }

        // No filter selected: a single receiver entry of type 0
        selectionRequest.setUaType(0);
        userSelections.add(selectionRequest);

        return userSelections;
    }

    private NoticeMessage buildNoticeRequest() {
        NoticeMessage message = new NoticeMessage();
        // The stored user number must be a numeric string; Integer.parseInt throws
        // NumberFormatException otherwise.
        message.setFromUserNo(Integer.parseInt(new SettingsRepository().get().getUaNo()));
        // Title and message are sent untrimmed, and validateNotice only rejects empty text, so
        // whitespace-only text passes.
        message.setNoticeTitle(etTitle.getText().toString());
        message.setNoticeDetailMessage(etMessage.getText().toString());
        // No image is attached; the URL is always empty.
        message.setImageUrl("");
        message.setNoticeReceivers(buildRecipientFilters());
        return message;
    }

    /**
     * Checks the title, then the message, then the network, and stops at the first failure, so
     * only one error shows at a time.
     */
    private boolean validateNotice() {
        if (TextUtils.isEmpty(etTitle.getText().toString())) {
            etTitle.setError(getString(R.string.error_notice_title));
            return false;
        }

        if (TextUtils.isEmpty(etMessage.getText().toString())) {
            etMessage.setError(getString(R.string.error_notice_message));
            return false;
        }

        if (!new ConnectivityChecker(this).isConnected()) {
            AppUtils.showSnackbar(svMain, getString(R.string.error_internet), Snackbar.LENGTH_SHORT);
            return false;
        }

        return true;
    }

    private void sendNotice() {
        if (validateNotice()) {
            NoticeMessage message = buildNoticeRequest();
            // A new presenter per send; success arrives in onNoticeSent and failure in showError.
            new NoticePresenter(this).sendNotice(message);
        }
    }

    /**
     * Adds one recipient entry from the current spinner values. Until the filters load, the
     * college spinner has no selection and nothing is added. For Student, the degree, branch and
     * semester spinners must also have one. Each name must be a key of its map, or the lookup
     * yields null.
     */
    public void addClicked(View view) {
        if (spiCollege.getSelectedItem() == null)
            return;
        SearchFilterResponse response = new SearchFilterResponse();
        response.setCollege(spiCollege.getSelectedItem().toString());
        // The college id is looked up by the displayed name, so the name must still be a key of
        // collegeIds.
        response.setCollegeNo(collegeIds.get(spiCollege.getSelectedItem().toString()));
        if (userType.equals("Student")) {
            response.setBranch(spiBranch.getSelectedItem().toString());
            response.setSemesterNo(semesterIds.get(spiSemester.getSelectedItem().toString()));
            response.setBranchNo(branchIds.get(spiBranch.getSelectedItem().toString()));
            response.setDegreeNo(degreeIds.get(spiDegree.getSelectedItem().toString()));
            response.setUaType(UserRole.STUDENT.getValue());
        } else if (userType.equals("Faculty")) {
            response.setSemesterNo(0);
            response.setDegreeNo(degreeIds.get(spiDegree.getSelectedItem().toString()));
            response.setUaType(UserRole.FACULTY.getValue());
        } else if (userType.equals("Non Teaching")) {
            response.setSemesterNo(0);
            response.setUaType(UserRole.STAFF.getValue());
        }
        response.setUserType(userType);

        // No duplicate check: adding the same selection twice gives two entries.
        cartItems.add(response);

        // The list is set up on the first item only; later items just refresh it
        if (cartItems.size() < 2) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                    LinearLayoutManager.HORIZONTAL, false);
            rvFilter.setLayoutManager(layoutManager);
            rvFilter.setItemAnimator(new DefaultItemAnimator());
            rvFilter.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL));

            filterAdapter = new CartAdapter(cartItems);
            rvFilter.setAdapter(filterAdapter);

            // The swipe helper is attached together with the adapter, so swipes only work once the
            // first item exists.
            SwipeCardCallback callback = new SwipeCardCallback(0, ItemTouchHelper.DOWN, this);
            ItemTouchHelper helper = new ItemTouchHelper(callback);
            helper.attachToRecyclerView(rvFilter);
        } else {
            rvFilter.getAdapter().notifyDataSetChanged();
        }
    }

    // Shows the character count of the title or message field it watches
    private class CountWatcher implements TextWatcher {

        /**
         * The watched field; its id decides which counter onTextChanged updates.
         */
        private View view;

        private CountWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            switch (view.getId()) {
                case R.id.edt_title:
                    if (etTitle.getText().toString().length() == 0) {
                        tvTitleCount.setText("0/200");
                    } else {
                        tvTitleCount.setText(s.length() + "/200");
                    }
                    break;
                case R.id.edt_message:
                    if (etMessage.getText().toString().length() == 0) {
                        tvMessageCount.setText("0/1000");
                    } else {
                        tvMessageCount.setText(s.length() + "/1000");
                    }
                    break;
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
