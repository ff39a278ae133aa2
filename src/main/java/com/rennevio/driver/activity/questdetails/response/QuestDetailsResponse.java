/*
 * Wraps the JSON array under the capitalised key QuestBonus as a list of QuestBonus records; it
 * starts empty, so a payload without that key yields an empty list rather than null.
 */
package com.rennevio.driver.activity.questdetails.response;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QuestDetailsResponse extends BaseObservable {
	@SerializedName("QuestBonus")
	private ArrayList<QuestBonus> QuestBonus = new ArrayList<>();

	public ArrayList<QuestBonus> getQuestBonus() {return QuestBonus;}

	public void setQuestBonus(ArrayList<QuestBonus> QuestBonus) {this.QuestBonus = QuestBonus;}
}
