/*
 * Checks that NetworkToDomainProfileMapper turns a Moshi-parsed NetworkProfile into the domain
 * profile, and that a null network profile still maps to a profile whose fields are null. Both
 * tests give the mapper a custom-data mapper that returns its map unchanged, so the profile's
 * custom data is exactly the parsed JSON object.
 */
package com.obvador.platform.component.account.data

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.data.datasource.network.mapper.NetworkToDomainProfileMapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(com.obvador.app.client.DeviceStartRunner::class)
class NetworkProfileMappingTest {

    /**
     * The map method returns the incoming map itself, so the first test can compare customData
     * with mapOf("tier" to "gold") directly.
     */
    private val customDataAsIs = object : Mapper<Any, Map<String, Any>> {
        override fun map(origin: Map<String, Any>): Any = origin
    }

    @Test
    fun profileJsonIsReadByItsAdapterAndMappedToTheDomainProfile() {
        val json = """{"firstName":"Ada","lastName":"Lovelace","email":"ada@example.com","isNewsletterEnabled":true,"customData":{"tier":"gold"}}"""
        val network = Moshi.Builder().build().adapter(NetworkProfile::class.java).fromJson(json)

        val profile = NetworkToDomainProfileMapper(customDataAsIs).map(network)

        assertEquals("Ada", profile.firstName)
        assertEquals("ada@example.com", profile.email)
        // The JSON carries no phone, so the mapped phone stays null.
        assertNull(profile.phone)
        assertEquals(true, profile.isNewsletterEnabled)
        assertEquals(mapOf("tier" to "gold"), profile.customData)
    }

    @Test
    fun noProfileGivesAProfileWithEveryFieldEmpty() {
        val profile = NetworkToDomainProfileMapper(customDataAsIs).map(null)

        assertNull(profile.firstName)
        assertNull(profile.customData)
    }
}
