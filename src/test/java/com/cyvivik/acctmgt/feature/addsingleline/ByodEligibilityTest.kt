package com.cyvivik.acctmgt.feature.addsingleline

import app.order.state.ByodSingleLineState
import app.singleton.ErrorState
import app.singleton.SuccessState
import backend.BackendServer
import com.cyvivik.acctmgt.di.CricketApplication
import com.cyvivik.acctmgt.feature.addsingleline.view.AddSingleLineSelectionType
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.imeiAndZipEligibilityCheck
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import validation.InputValidator

/**
 * addline-byod, compatibility check: the screens are not built yet (README), so the device check runs
 * as the compatibility screen runs it: the graph's ByodViewModel and imeiAndZipEligibilityCheck with
 * the IMEI and ZIP typed into its digit fields (15 and 5 digits).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON) // the Application starts after the backend stand-in is up
class ByodEligibilityTest {

    @Before
    fun startBackend() {
        BackendServer.start()
    }

    @After
    fun stopBackend() {
        BackendServer.stop()
    }

    private fun check(imei: String, zip: String): Any? {
        RuntimeEnvironment.getApplication() // starts the Application, which builds the graph
        val viewModel = CricketApplication.component.byodViewModelFactory.get() as ByodViewModel
        runBlocking {
            imeiAndZipEligibilityCheck(viewModel, imei, zip, AddSingleLineSelectionType.GET_NEW_NUMBER)
        }
        return viewModel.state.value
    }

    @Test
    fun aCompatibleDeviceAndZipPassTheCheck() {
        val state = check("490154203237518", "30303")

        assertTrue(BackendServer.get().wasServed("POST", "/restservices/validateequipment/v1/devices/imei/eligibility"))
        assertTrue(BackendServer.get().wasServed("GET", "/restservices/onlineadapter/v1/zipcodes/30303/validate"))
        val details = ((state as SuccessState).data as ByodSingleLineState).compatibilityStatusDetails!!
        assertEquals("490154203237518", details.imeiNumber)
        assertEquals("30303", details.zipCode)
        assertTrue(details.isZipCodeValid)
        assertEquals("ANDROID", details.compatibleDeviceOSType)
    }

    @Test
    fun anImeiOfTheWrongLengthIsRefused() {
        // The IMEI field (digits, 15) does not count 14 digits as filled in.
        assertFalse(InputValidator("digits", 15).validate("49015420323751").isValid)
        assertTrue(InputValidator("digits", 15).validate("490154203237518").isValid)

        val state = check("49015420323751", "30303")

        assertEquals("ONL-IMEI-400-01", (state as ErrorState).errorCode)
    }

    @Test
    fun aDeviceAlreadyOnTheAccountIsADuplicateNotAnError() {
        val state = check("356789101234567", "30303")

        val details = ((state as SuccessState).data as ByodSingleLineState).compatibilityStatusDetails!!
        assertEquals(true, details.isLockedDevice)
    }
}
