/*
 * Presenter whose shared preferences and user remote data source arrive by field injection after
 * construction; its private quiz check reads the stored test-passed flag, default false, and asks
 * Firebase Auth for the current user when unset.
 */
package com.ixrirel.dmitriy.poklonenie.Presenter.MainPresenter;

import android.content.SharedPreferences;

import com.google.firebase.auth.FirebaseAuth;
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.UserRemoteDataSource;

import javax.inject.Inject;

public class MainPresenter {


    @Inject
    UserRemoteDataSource userRemoteDataSource;


    @Inject
    SharedPreferences sharedPreferences;


    public static final String KEY_TEST_PASSED = "testPassed";

    /**
     * Runs before field injection, so both injected fields are still null here.
     */
    public MainPresenter() {
        setFirstEnter();
    }

    private void checkQuiz() {
        boolean testPassed = sharedPreferences.getBoolean(KEY_TEST_PASSED, false);
        if (!testPassed) {
            FirebaseAuth.getInstance().getCurrentUser();
        }
    }

    public void arhiveButtonOnClick() {
    }

    private void setFirstEnter() {
    }
}
