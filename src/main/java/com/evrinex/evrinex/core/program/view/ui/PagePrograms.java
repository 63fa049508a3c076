/*
 * A fragment that shows a list of BraraNia items in a vertical RecyclerView, filled by a
 * ProgramsPresenter through the ProgramsView callbacks. presenter and adapter are never assigned
 * in this class, yet onCreateView uses both right after conversationsLoader.load(this), so they
 * must be non-null by then. When conversationsLoader is null, onCreateView only inflates and binds
 * the layout, and no presenter work starts. The presenter delivers programs through showPrograms,
 * which appends them through the adapter; it reports errors through onError and messages through
 * showMessage and showMessages.
 */
package com.evrinex.evrinex.core.program.view.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.avon.android.canada.R;
import com.evrinex.core.program.model.BraraNia;
import com.evrinex.evrinex.core.common.view.ui.BaseFragment;
import com.evrinex.evrinex.core.program.view.adapter.BraraNiaAdapter;

import e5.ConversationsLoader;

import i7.ProgramsPresenter;

import j7.ProgramsView;

import app.util.MessageUtils;

import java.util.ArrayList;
import java.util.List;

public class PagePrograms extends BaseFragment implements ProgramsView {

    @BindView(R.id.programs_list)
    protected RecyclerView programsList;

    ProgramsPresenter presenter;
    BraraNiaAdapter adapter;

    /**
     * An empty list handed to the adapter in setupList. This class never adds to it directly; new
     * items go in through adapter.addPrograms.
     */
    private ArrayList<BraraNia> programs = new ArrayList<>();


    public PagePrograms() {
        super();
    }

    public PagePrograms(int id) {
        super(id);
    }

    /**
     * Does nothing when activity is null, which leaves the RecyclerView with no layout manager and
     * no adapter.
     */
    private void setupList() {
        if (activity != null) {
            LinearLayoutManager manager = new LinearLayoutManager(activity);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            programsList.setLayoutManager(manager);
            adapter.setPrograms(programs);
            programsList.setAdapter(adapter);
        }
    }

    /**
     * Appends to whatever the adapter already holds, so calling it twice with the same list shows
     * those items twice.
     */
    @Override
    public void showPrograms(List<BraraNia> list) {
        adapter.addPrograms(list);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_page_programs, container, false);
        // unbinder is not declared in this class, so it is the inherited field that BaseFragment
        // can use to release the bindings.
        unbinder = ButterKnife.bind( this, view);

        // The order here matters. load(this) must come first because presenter and adapter are
        // used after it, and attachView must come before loadPrograms so that results have a view
        // to reach.
        if (conversationsLoader != null) {
            conversationsLoader.load(this);
            presenter.attachView(this);
            presenter.loadPrograms();
            setupList();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // presenter can still be null here if conversationsLoader was null in onCreateView.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onError(String error) {
        // The Toast is skipped when activity is null, so the error is dropped silently.
        if (activity != null) {
            Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showMessage(String message, int type) {
        MessageUtils.showMessage(this, message, type);
    }

    @Override
    public void showMessages(List list) {
        MessageUtils.showMessages(this, list);
    }

}
