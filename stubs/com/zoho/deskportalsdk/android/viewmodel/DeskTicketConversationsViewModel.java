// Stand-in for the Zoho Desk portal SDK's DeskTicketConversationsViewModel: loads one ticket of the
// signed-in user from the repository (error 102 if there is no such ticket).
package com.zoho.deskportalsdk.android.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zoho.deskportalsdk.android.model.DeskErrorModel;
import com.zoho.deskportalsdk.android.model.DeskModelWrapper;
import com.zoho.deskportalsdk.android.network.DeskTicketResponse;
import com.zoho.deskportalsdk.android.repository.DeskBaseRepository;

public class DeskTicketConversationsViewModel extends ViewModel {
    private DeskBaseRepository repository;

    public void init(DeskBaseRepository repository) {
        this.repository = repository;
    }

    public LiveData<DeskModelWrapper<DeskTicketResponse>> getTicketList(String ticketId) {
        MutableLiveData<DeskModelWrapper<DeskTicketResponse>> result = new MutableLiveData<>();
        DeskTicketResponse ticket = ticketId == null ? null : repository.getTicket(ticketId);
        if (ticket != null) {
            result.setValue(new DeskModelWrapper<>(ticket, null));
        } else {
            result.setValue(new DeskModelWrapper<>(null, new DeskErrorModel(102, "No ticket " + ticketId)));
        }
        return result;
    }
}
