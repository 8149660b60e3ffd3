/*
 * Shows a list of notices for the signed-in user. onCreate binds the views, builds a presenter
 * with this activity as its view and requests notices for the stored UA number, and
 * onNoticesLoaded fills the RecyclerView from the response. The notices are held in one list that
 * later responses merge into, and the adapter draws from that list. The progress and
 * session-expired callbacks show dialogs through the fragment manager.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdnitrr.MyApplication;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.response.NoticeListResponse;
import com.melmetra.sdnitrr.response.NotificationItem;
import com.melmetra.sdnitrr.response.NotificationsResponse;
import com.melmetra.sdnitrr.presenter.subjectpresenter.AttendanceContract;
import com.melmetra.sdnitrr.presenter.AttendancePresenter;
import com.melmetra.sdnitrr.view.attendanceview.AttendanceDetailView;
import com.melmetra.sdnitrr.viewImpl.adapter.NoticeAdapter2;
import com.melmetra.sdnitrr.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.SessionExpireDialogFragment;

import java.util.List;

/**
 * Shows the user's notices from fetchNotices. Only onNoticesLoaded does any work, and
 * onNotificationsLoaded is left empty.
 */
public class NoticeActivity extends AppCompatActivity implements AttendanceDetailView {

    @BindView(R.id.rec_notice)
    RecyclerView recNotice;
    @BindView(R.id.iv_empty_notice)
    ImageView ivEmptyNotice;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private LinearLayoutManager layoutManager;
    private AttendanceContract noticePresenter;
    /**
     * Null until the first non-empty response. After that it is the list the adapter shows, and
     * later responses are merged into it.
     */
    private List<NotificationItem> notices;
    private NoticeAdapter2 noticeAdapter;

    /**
     * A single dialog instance is reused by every showProgress and hideProgress call.
     */
    private ProgressDialogFragment progressFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
        MyApplication.getInstance().trackScreen(NoticeActivity.class.getSimpleName());
        layoutManager = new LinearLayoutManager(NoticeActivity.this);
        recNotice.setLayoutManager(layoutManager);
        progressFragment = new ProgressDialogFragment();

        new SettingsRepository().get().getUaType();
        noticePresenter = new AttendancePresenter(NoticeActivity.this);
        // The request is sent before the toolbar is set up; noticePresenter must already exist,
        // because loadNotices uses it.
        loadNotices();
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(getString(R.string.title_notice));
        }
        // A second screen event is logged under the name notice, after the one logged under the
        // class name.
        MyApplication.getInstance().trackScreen("notice");
    }

    /**
     * Request the notices for the stored user's UA number.
     */
    public void loadNotices() {
        // The stored UA number is a string, so parseInt throws NumberFormatException if it is not
        // numeric; both zeros are passed as they stand.
        int uaNo = Integer.parseInt(new SettingsRepository().get().getUaNo());
        noticePresenter.fetchNotices(uaNo, 0, 0);
    }



    @Override
    public void onNoticesLoaded(NotificationsResponse noticeResponse) {

        // The first non-empty response builds the adapter around its list and swaps the empty
        // image for the RecyclerView; a null or empty list with no earlier notices changes
        // nothing.
        if (noticeResponse.getNotifications() != null && noticeResponse.getNotifications().size() > 0 && notices == null) {
            notices = noticeResponse.getNotifications();
            recNotice.setVisibility(View.VISIBLE);
            ivEmptyNotice.setVisibility(View.GONE);
            noticeAdapter = new NoticeAdapter2(NoticeActivity.this, notices);
            recNotice.setAdapter(noticeAdapter);
        } else {
            // Later non-empty responses are merged, and each item not already present by equals()
            // is appended; for example, notices [A, B] and a response [B, C] give [A, B, C], and
            // then the adapter is told the data changed.
            if (noticeResponse.getNotifications() != null && noticeResponse.getNotifications().size() > 0) {
                for (int i = 0; i < noticeResponse.getNotifications().size(); i++) {
                    if (!(notices.contains(noticeResponse.getNotifications().get(i)))) {
                        notices.add(noticeResponse.getNotifications().get(i));
                    }
                }
                recNotice.getAdapter().notifyDataSetChanged();
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow closes this screen, and the item is still passed on to super.
            NoticeActivity.this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNotificationsLoaded(NoticeListResponse notificationsResponse) {

    }

    @Override
    public void showProgress() {
        // The dialog is tagged with this class's simple name; the null check only matters before
        // onCreate has built the dialog.
        if (progressFragment != null)
            progressFragment.show(getSupportFragmentManager(), NoticeActivity.class.getSimpleName());
    }

    @Override
    public void hideProgress() {
        if (progressFragment != null)
            progressFragment.dismiss();
    }

    @Override
    public void showSessionExpired() {
        // Each expiry shows a new dialog tagged Notification.
        new SessionExpireDialogFragment().show(getSupportFragmentManager(), "Notification");
    }

}
