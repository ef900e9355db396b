package com.obvador.platform.view.content.onboarding.view.onboardingPage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obvador.platform.component.onboarding.domain.model.OnboardingPage

/**
 * Handles the information about the list of provided pages. Will
 * create the pages according to the given information
 */
internal open class OnboardingFragmentPagerAdapter(fm: FragmentManager) : OnboardingPagerAdapter(fm) {
    /**
     * List of onboarding pages that will represent one fragment each
     */
    private val pages = ArrayList<OnboardingPage>()

    /**
     * The pager asks for getItem only for positions below this count.
     */
    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = createPageFragment(position)

    override fun setPages(onboardingPages: List<OnboardingPage>) {
        // Clearing before adding replaces the list rather than appending, so calling this twice
        // does not duplicate pages.
        pages.clear()
        pages.addAll(onboardingPages)
        // Without this notification the pager keeps showing the old page count.
        notifyDataSetChanged()
    }

    /**
     * Creates the fragment that will represent the page located at the given
     * [position] inside the pager
     *
     * @param position position where in the pager the fragment will reside
     * @return a new fragment that represent the onboarding page
     */
    private fun createPageFragment(position: Int): Fragment {
        // The position is passed to each fragment so it can find its own page again; it must stay
        // within the current list.
        return when (pages[position]) {
            is OnboardingPage.Default -> DefaultOnboardingPageFragment.newInstance(position)
            is OnboardingPage.Account -> AccountOnboardingPageFragment.newInstance(position)
            is OnboardingPage.GetStarted -> GetStartedOnboardingPageFragment.newInstance(position)
            is OnboardingPage.Notifications -> NotificationsOnboardingPageFragment.newInstance(position)
        }
    }
}
