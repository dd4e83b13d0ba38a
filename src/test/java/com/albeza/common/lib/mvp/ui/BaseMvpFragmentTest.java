/*
 * Adds a fragment annotated with two presenter classes to a Robolectric FragmentActivity, then
 * drives the host through its lifecycle with ActivityController. At each stage the test reads the
 * presenters' attachment and the lazy-load counter. commitNow adds the fragment synchronously, so
 * its view and presenters exist before the first assertion.
 */
package com.albeza.common.lib.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.albeza.common.lib.R;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.view.LoadingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A fragment gets the presenters its @PresenterBinding names: the first through getPresenter(),
 * each one in its private @InjectPresenter field, all attached while it lives; its lazy hook runs
 * once, when it is first shown.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseMvpFragmentTest {

    public static class FirstPresenter extends BasePresenter<LoadingView> {
    }

    public static class SecondPresenter extends BasePresenter<LoadingView> {
    }

    @PresenterBinding(presenter = {FirstPresenter.class, SecondPresenter.class})
    public static class HostedFragment extends BaseMvpFragment<FirstPresenter> {
        @InjectPresenter
        private SecondPresenter second;
        int lazyLoads;

        @Override
        public int getLayoutId() {
            // Any existing layout works; borrowing the library's base layout just gives the
            // fragment a view to inflate.
            return R.layout.lib_activity_base;
        }

        @Override
        protected void lazyLoadData() {
            lazyLoads++;
        }
    }

    @Test
    public void createsInjectsAndAttachesThePresenters() {
        // setup() takes the activity through create, start and resume, so the fragment added next
        // goes straight to the resumed state.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        HostedFragment fragment = new HostedFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        FirstPresenter first = fragment.getPresenter();
        assertTrue(first.isViewAttached());
        assertTrue(fragment.second.isViewAttached());
        assertEquals(1, fragment.lazyLoads);

        // Pausing and resuming shows the fragment again; the count must still be 1, which proves
        // the lazy hook does not run on later resumes.
        host.pause().resume();
        assertEquals(1, fragment.lazyLoads);

        // Destroying the host destroys the fragment with it, after which both presenters must
        // report detached.
        host.pause().stop().destroy();
        assertFalse(first.isViewAttached());
        assertFalse(fragment.second.isViewAttached());
    }
}
