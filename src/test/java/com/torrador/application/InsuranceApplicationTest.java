/*
 * Checks that the application class named in the manifest, which Robolectric creates and starts
 * before the test, ran its onCreate to the end: its done flag is set, the image loader was
 * initialised and the regular font was loaded.
 */
package com.torrador.application;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InsuranceApplicationTest {

    @Test
    public void manifestApplicationRunsItsOnCreateToTheEnd() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof InsuranceApplication);
        InsuranceApplication app = (InsuranceApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.isInitDone());
        assertTrue(ImageLoader.getInstance().isInited());
        assertNotNull(InsuranceApplication.regularFont);
    }
}
