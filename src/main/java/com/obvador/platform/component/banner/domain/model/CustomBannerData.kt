/*
 * Empty marker interface; any implementing type can ride along as a Custom banner's customData.
 */
package com.obvador.platform.component.banner.domain.model

interface CustomBannerData
