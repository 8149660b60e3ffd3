/*
 * Shows the notice and news list for the signed-in user's type. onCreate reads the stored UA type,
 * builds a presenter with this activity as its view and requests the list, and
 * onNotificationsLoaded puts a non-empty list into the RecyclerView through NoticeAdapter. Unlike
 * NoticeActivity, each response replaces the list instead of merging into it.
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
import com.melmetra.sdnitrr.response.NoticeItem;
import com.melmetra.sdnitrr.response.NoticeListResponse;
import com.melmetra.sdnitrr.response.NotificationsResponse;
import com.melmetra.sdnitrr.presenter.subjectpresenter.AttendanceContract;
import com.melmetra.sdnitrr.presenter.AttendancePresenter;
import com.melmetra.sdnitrr.view.attendanceview.AttendanceDetailView;
import com.melmetra.sdnitrr.viewImpl.adapter.NoticeAdapter;
import com.melmetra.sdnitrr.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.SessionExpireDialogFragment;

import java.util.List;

/**
 * Lists notice and news items fetched with fetchNoticeNews. Only onNotificationsLoaded does work,
 * and onNoticesLoaded is left empty.
 */
public class NotificationActivity extends AppCompatActivity implements AttendanceDetailView {

    @BindView(R.id.rec_notice)
    RecyclerView recNotice;
    @BindView(R.id.iv_empty_notice)
    ImageView ivEmptyNotice;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private LinearLayoutManager layoutManager;
    private AttendanceContract notificationPresenter;
    /**
     * Replaced in full by each non-empty response, and null until one arrives.
     */
    private List<NoticeItem> notifications;
    private NoticeAdapter notificationAdapter;

    /**
     * A single dialog instance is shared by showProgress and hideProgress.
     */
    private ProgressDialogFragment progressFragment;

    /**
     * The stored user's UA type. loadNotifications sends it to fetchNoticeNews as a decimal
     * string.
     */
    private int uaType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind fills the view fields, and bind must run
        // before recNotice and toolbar are used.
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);
        MyApplication.getInstance().trackScreen(NotificationActivity.class.getSimpleName());
        layoutManager = new LinearLayoutManager(this);
        recNotice.setLayoutManager(layoutManager);
        progressFragment = new ProgressDialogFragment();

        // uaType must be set before loadNotifications sends it; if it is read only after that
        // call, the request carries the default 0.
        uaType = new SettingsRepository().get().getUaType();
        notificationPresenter = new AttendancePresenter(this);
        loadNotifications();
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(getString(R.string.title_notification));
        }
        // The screen is tracked twice, once under the class name and once as Notifications.
        MyApplication.getInstance().trackScreen("Notifications");
    }

    /**
     * Request the notifications for the stored user type.
     */
    public void loadNotifications() {
        notificationPresenter.fetchNoticeNews(String.valueOf(uaType));
    }



    @Override
    public void onNotificationsLoaded(NoticeListResponse notificationsResponse) {


        // A null or empty list leaves the RecyclerView and the empty image untouched; a non-empty
        // one builds a new adapter each time and drops any earlier list.
        if (notificationsResponse.getNoticeNewsList() != null && notificationsResponse.getNoticeNewsList().size() > 0) {
            notifications = notificationsResponse.getNoticeNewsList();
            recNotice.setVisibility(View.VISIBLE);
            ivEmptyNotice.setVisibility(View.GONE);
            notificationAdapter = new NoticeAdapter(NotificationActivity.this, notifications);
            recNotice.setAdapter(notificationAdapter);
        }

    }


    @Override
    public void onNoticesLoaded(NotificationsResponse noticeResponse) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes this screen, and the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            NotificationActivity.this.finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void showProgress() {
        // The progress dialog is tagged with this class's simple name.
        if (progressFragment != null)
            progressFragment.show(getSupportFragmentManager(), NotificationActivity.class.getSimpleName());
    }

    @Override
    public void hideProgress() {
        if (progressFragment != null)
            progressFragment.dismiss();
    }

    @Override
    public void showSessionExpired() {
        // Each session expiry shows a new dialog tagged Notification.
        new SessionExpireDialogFragment().show(getSupportFragmentManager(), "Notification");
    }
}
