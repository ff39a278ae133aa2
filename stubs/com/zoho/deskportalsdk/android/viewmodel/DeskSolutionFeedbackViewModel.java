// Stand-in for the Zoho Desk portal SDK's DeskSolutionFeedbackViewModel: sends feedback on a
// knowledge-base article to the repository, which keeps it.
package com.zoho.deskportalsdk.android.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zoho.deskportalsdk.android.model.DeskModelWrapper;
import com.zoho.deskportalsdk.android.repository.DeskBaseRepository;

public class DeskSolutionFeedbackViewModel extends ViewModel {
    private DeskBaseRepository repository;

    public void init(DeskBaseRepository repository) {
        this.repository = repository;
    }

    public LiveData<DeskModelWrapper<Boolean>> articleFeedback(String email, long solutionId, String feedback) {
        repository.addArticleFeedback(email, solutionId, feedback);
        MutableLiveData<DeskModelWrapper<Boolean>> result = new MutableLiveData<>();
        result.setValue(new DeskModelWrapper<>(Boolean.TRUE, null));
        return result;
    }
}
