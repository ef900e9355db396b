package com.obvador.platform.view.content.usergeneratedcontent.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.usergeneratedcontent.domain.analytics.UgcAnalytics
import com.obvador.platform.component.usergeneratedcontent.domain.interactor.UgcSuspendInteractor
import com.obvador.platform.component.usergeneratedcontent.domain.model.ReportUserGeneratedContentRequest
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.account.inputform.model.InputField
import com.obvador.platform.view.account.inputform.validator.FormValidator
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentEvent
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentValidation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * ViewModel at charge of handling reporting content flow
 * @property validator is used to validate the inputs of the report reason
 * @property reportUserGeneratedContent interacts with UGC to report content
 * @property userGeneratedContentViewModel is the viewModel connected with UGC view
 * @property tracker is the interface to communicate with analytics
 */
internal class PoqReportContentViewModel(
  private val validator: FormValidator,
  private val reportUserGeneratedContent: UgcSuspendInteractor,
  private val userGeneratedContentViewModel: UserGeneratedContentController,
  private val tracker: UgcAnalytics
) : BaseViewModel(), UserGeneratedContentActions {

  private val stateFlow: MutableStateFlow<UserGeneratedContentValidation> =
    MutableStateFlow(UserGeneratedContentValidation.ValidState)
  /**
   * The buffered channel delivers each event to a single collector and holds events sent while no
   * collector is active. trySend fails without suspending only when the buffer is full.
   */
  private val eventChannel: Channel<UserGeneratedContentEvent> = Channel(Channel.BUFFERED)
  private val eventFlow: Flow<UserGeneratedContentEvent> = eventChannel.receiveAsFlow()

  override val uiStateFlow: Flow<UserGeneratedContentEvent>
    get() = eventFlow

  override val validationState: MutableStateFlow<UserGeneratedContentValidation>
    get() = stateFlow

  /**
   * Reports content.
   * @param request is the object holding all the information necessary to report content
   */
  override fun submit(request: ReportUserGeneratedContentRequest) {
    // reset the validation state
    validationState.value = UserGeneratedContentValidation.NoErrors

    viewModelScope.launch {
      // The suspend call runs in viewModelScope, so it is cancelled when the ViewModel is cleared
      // and no event is sent in that case.
      when (val result = reportUserGeneratedContent.execute(request)) {
        is PoqResult.Failure -> {
          // The failure is forwarded as an event rather than a validation state, so the form state
          // is not changed by it.
          eventChannel.trySend(UserGeneratedContentEvent.Error(result.error))
        }
        is PoqResult.Success -> {
          // Tracking and refreshing the content list happen only on success, before the view
          // receives its event.
          tracker.reportContent(request.id)
          userGeneratedContentViewModel.requestRefresh()
          eventChannel.trySend(UserGeneratedContentEvent.EmptyEvent)
        }
      }

      // Runs after both the failure and the success branch, so validation always returns to
      // ValidState once the request completes, whatever the outcome.
      validationState.value = UserGeneratedContentValidation.ValidState
    }
  }

  /**
   * Validates the input fields.
   * @param validationFields are the fields to validate
   */
  override fun validate(validationFields: List<InputField<*>>): Boolean {
    // A null result means every field passed. Any non-null result is shown as InvalidState, even
    // when it holds no entries.
    val errors = validator.validateFields(validationFields)
    return if (errors == null) {
      validationState.value = UserGeneratedContentValidation.ValidState
      true
    } else {
      validationState.value = UserGeneratedContentValidation.InvalidState(errors)
      false
    }
  }
}
