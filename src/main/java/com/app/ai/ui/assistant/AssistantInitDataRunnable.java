/*
 * Carries a loaded list to one of two fragments' onDataLoaded callbacks when run. The constructor
 * used fixes both the fragment type and the id. The list-first form stores an AssistantFragment
 * with id 1, and the fragment-first form stores an AssistantAnswerFragment with id 0, so the casts
 * in run always match.
 */
package com.app.ai.ui.assistant;

import com.app.mvvm.AbsVmVbFragment;

import java.util.List;

public final class AssistantInitDataRunnable
implements Runnable {
    public final int id;
    public final AbsVmVbFragment fragment;
    public final List list;

    public AssistantInitDataRunnable(List list, AssistantFragment assistantFragment) {
        this.id = 1;
        this.list = list;
        this.fragment = assistantFragment;
    }

    public AssistantInitDataRunnable(AssistantAnswerFragment assistantAnswerFragment, List list) {
        this.id = 0;
        this.fragment = assistantAnswerFragment;
        this.list = list;
    }

    @Override
    public final void run() {
        // id 0 goes to AssistantAnswerFragment$initData$1. Every other id, which the constructors
        // limit to 1, goes to AssistantFragment$initData$1.
        switch (this.id) {
            default: {
                AssistantFragment$initData$1.onDataLoaded(this.list, (AssistantFragment) this.fragment);
                return;
            }
            case 0: 
        }
        AssistantAnswerFragment$initData$1.onDataLoaded((AssistantAnswerFragment) this.fragment, this.list);
    }
}
