/*
 * Builds a RetrievePasswordWithEmailViewModel for Koin. It is called with the resolving scope and
 * the call parameters, ignores the parameters, and takes both use cases from that scope.
 */
package com.cyvidex.login.di

import com.cyvidex.login.ui.password.RetrievePasswordWithEmailViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RetrievePasswordWithEmailViewModelDefinition : Function2<Scope, ParametersHolder, RetrievePasswordWithEmailViewModel> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RetrievePasswordWithEmailViewModel {
    return RetrievePasswordWithEmailViewModel(
      sendEmailCaptchaUseCase = scope.get(),
      updatePasswordByEmailUseCase = scope.get()
    )
  }
}
