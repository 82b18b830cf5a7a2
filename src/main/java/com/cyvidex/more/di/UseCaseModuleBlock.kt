package com.cyvidex.more.di

import com.cyvidex.login.domain.UpdatePasswordUseCase
import com.cyvidex.more.domain.AddBankCardUseCase
import com.cyvidex.more.domain.AddProposalUseCase
import com.cyvidex.more.domain.ChangePasswordWithOldPwdUseCase
import com.cyvidex.more.domain.CheckCaptchaUseCase
import com.cyvidex.more.domain.DeleteUserUseCase
import com.cyvidex.more.domain.GetBalanceUseCase
import com.cyvidex.more.domain.GetBankNameListUseCase
import com.cyvidex.more.domain.GetFinanceListUseCase
import com.cyvidex.more.domain.GetLastBankCardUseCase
import com.cyvidex.more.domain.GetMyInfoUseCase
import com.cyvidex.more.domain.GetQuestionAnswerUseCase
import com.cyvidex.more.domain.GetRecordListUseCase
import com.cyvidex.more.domain.GetWithdrawalFailListUseCase
import com.cyvidex.more.domain.GetWithdrawalListUseCase
import com.cyvidex.more.domain.ModifyEmailUseCase
import com.cyvidex.more.domain.ModifyPhoneBySmsUseCase
import com.cyvidex.more.domain.ModifyPhoneUseCase
import com.cyvidex.more.domain.RemoveCardUseCase
import com.cyvidex.more.domain.UpdateBankCardUseCase
import com.cyvidex.more.domain.UpdateCardUseCase
import com.cyvidex.more.domain.UpdateKaMyInfoUseCase
import com.cyvidex.more.domain.UpdateMyInfoUseCase
import com.cyvidex.more.domain.WithdrawalUseCase
import com.cyvidex.oasis.push.domain.PushLogoutUseCase
import com.cyvidex.upgrade.domain.HasNewVersionUseCase

import org.koin.core.module.Module

/**
 * Registers every use case as a Koin factory, so each get() builds a new instance and callers
 * never share state. Each one is bound only to its own concrete type, so a request for a supertype
 * will not find it.
 */
private val UseCaseModuleBlock: Module.() -> Unit = {

    factory<PushLogoutUseCase> {
        // None of these constructors take arguments, so no definition here resolves other
        // dependencies, and registration order does not affect lookup.
        PushLogoutUseCase()
    }

    factory<ModifyEmailUseCase> {
        ModifyEmailUseCase()
    }

    factory<ModifyPhoneUseCase> {
        ModifyPhoneUseCase()
    }

    factory<ModifyPhoneBySmsUseCase> {
        ModifyPhoneBySmsUseCase()
    }

    factory<CheckCaptchaUseCase> {
        CheckCaptchaUseCase()
    }

    factory<ChangePasswordWithOldPwdUseCase> {
        ChangePasswordWithOldPwdUseCase()
    }

    factory<DeleteUserUseCase> {
        DeleteUserUseCase()
    }

    factory<RemoveCardUseCase> {
        RemoveCardUseCase()
    }

    factory<UpdateCardUseCase> {
        UpdateCardUseCase()
    }

    factory<AddProposalUseCase> {
        AddProposalUseCase()
    }

    factory<GetFinanceListUseCase> {
        GetFinanceListUseCase()
    }

    factory<GetWithdrawalListUseCase> {
        GetWithdrawalListUseCase()
    }

    factory<GetWithdrawalFailListUseCase> {
        GetWithdrawalFailListUseCase()
    }

    factory<GetQuestionAnswerUseCase> {
        GetQuestionAnswerUseCase()
    }

    factory<WithdrawalUseCase> {
        WithdrawalUseCase()
    }

    factory<GetLastBankCardUseCase> {
        GetLastBankCardUseCase()
    }

    factory<UpdateBankCardUseCase> {
        UpdateBankCardUseCase()
    }

    factory<AddBankCardUseCase> {
        AddBankCardUseCase()
    }

    factory<GetRecordListUseCase> {
        GetRecordListUseCase()
    }

    factory<GetBankNameListUseCase> {
        GetBankNameListUseCase()
    }

    factory<UpdateMyInfoUseCase> {
        UpdateMyInfoUseCase()
    }

    factory<UpdateKaMyInfoUseCase> {
        UpdateKaMyInfoUseCase()
    }

    factory<GetMyInfoUseCase> {
        GetMyInfoUseCase()
    }

    factory<GetBalanceUseCase> {
        GetBalanceUseCase()
    }

    factory<UpdatePasswordUseCase> {
        // This comes from the login domain package and can be resolved only once this block has
        // been applied to a loaded module.
        UpdatePasswordUseCase()
    }

    factory<HasNewVersionUseCase> {
        HasNewVersionUseCase()
    }
}
