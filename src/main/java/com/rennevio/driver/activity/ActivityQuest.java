/*
 * Shows the quest bonuses for one day at a time. questDate is the only state: it starts at the
 * current time, the arrows move it by a day and reload, and each resume reloads that same day
 * rather than returning to today. loadQuests formats the day, shows it, and asks the rides server
 * for that day's quests; the reply replaces the list adapter outright. The first load comes from
 * onResume.
 */
package com.rennevio.driver.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennevio.driver.R;
import com.rennevio.driver.adapter.QuestAdapter;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.RidesListBaseBinding;
import com.rennevio.driver.helper.LocaleHelper;
import com.rennevio.driver.model.QuestResponse;
import com.rennevio.driver.retrofit.ApiCallback;
import com.rennevio.driver.retrofit.RetrofitClients;
import com.rennevio.driver.retrofit.RideApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The daily quests of one day with their progress; the arrows step the day back and forth.
 */
public class ActivityQuest extends BaseActivity {

    private RidesListBaseBinding binding;
    private RideApiInterface apiService;
    /**
     * Calendar.add rolls across month and year ends, so stepping back from the first of a month
     * lands on the last day of the month before.
     */
    private final Calendar questDate = Calendar.getInstance();

    public static void start(Activity activity, boolean clearTask) {
        Intent intent = new Intent(activity, ActivityQuest.class);
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quest);
        setupToolbar(getString(R.string.lay_quest), true, true);
        setRootLayout(binding.coordinatorLayout);
        apiService = RetrofitClients.getRidesRetrofit().create(RideApiInterface.class);
        binding.questRecyclerview.setLayoutManager(new LinearLayoutManager(this));

        binding.backDateButton.setOnClickListener(v -> {
            questDate.add(Calendar.DAY_OF_MONTH, -1);
            loadQuests();
        });
        binding.forwardDateButton.setOnClickListener(v -> {
            questDate.add(Calendar.DAY_OF_MONTH, 1);
            loadQuests();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads now when online, otherwise when the connection comes back.
        noInternetSnackBar.setListener(binding.coordinatorLayout, this::loadQuests);
    }

    void loadQuests() {
        // Locale.ENGLISH keeps the digits Western; the same string is both shown and sent.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(questDate.getTime());
        binding.textViewDate.setText(date);
        apiService.getQuest("XMLHttpRequest", "Bearer " + preferences.getString(AppConstants.keyAccessToken), date)
                .enqueue(new ApiCallback<QuestResponse>(this) {
                    @Override
                    public void onResponse(@NonNull Call<QuestResponse> call, @NonNull Response<QuestResponse> response) {
                        hidePDialog();
                        // A null body, a null list and an empty list all take the else branch.
                        if (response.isSuccessful() && response.body() != null && response.body().getQuestBonus() != null
                                && !response.body().getQuestBonus().isEmpty()) {
                            binding.questRecyclerview.setAdapter(new QuestAdapter(ActivityQuest.this, response.body().getQuestBonus()));
                            binding.textViewQuestNotAvailable.setVisibility(View.GONE);
                        } else {
                            // An empty adapter clears the previous day's quests.
                            binding.questRecyclerview.setAdapter(new QuestAdapter(ActivityQuest.this, new ArrayList<>()));
                            binding.textViewQuestNotAvailable.setVisibility(View.VISIBLE);
                            // Error handling runs only for failed responses; a successful day with
                            // no quests just shows the not-available text.
                            if (!response.isSuccessful()) {
                                handleErrorResponse(response);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<QuestResponse> call, @NonNull Throwable t) {
                        // A network failure leaves the current list in place and only shows a
                        // snackbar.
                        hidePDialog();
                        showSnackbarResource(R.string.something_went_wrong);
                    }
                });
    }
}
