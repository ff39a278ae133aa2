/*
 * Forwards the quest date and id to the API interface, and gets a connectivity Observable from
 * NetworkUtils for the activity. Both methods are package-private, so only classes in the mvp
 * package can call them.
 */
package com.rennevio.driver.activity.questdetails.mvp;

import com.rennevio.driver.activity.questdetails.QuestDetailsActivity;
import com.rennevio.driver.activity.questdetails.response.QuestDetailsResponse;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.utilities.NetworkUtils;

import io.reactivex.Observable;

import retrofit2.Response;

public class QuestDetailsService {
    private QuestDetailsActivity activity;
    private RideApiInterface api;

    public QuestDetailsService(final QuestDetailsActivity activity, final RideApiInterface api)
    {
        this.activity = activity;
        this.api = api;
    }

    Observable<Response<QuestDetailsResponse>> fetchQuestDetails(String questDate, String questId)
    {
        return api.getQuestDetails(questDate, questId);
    }

    Observable<Boolean> checkNetwork()
    {
        return NetworkUtils.isNetworkAvailableObservable(activity);
    }
}
