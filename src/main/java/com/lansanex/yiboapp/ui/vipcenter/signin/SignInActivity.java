/*
 * Declares a page that takes all its behaviour from TitleOnlyActivity.
 */
package com.lansanex.yiboapp.ui.vipcenter.signin;

import com.lansanex.yiboapp.base.TitleOnlyActivity;

public class SignInActivity extends TitleOnlyActivity {
}
