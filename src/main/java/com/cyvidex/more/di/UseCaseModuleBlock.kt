/*
 * Declares a Koin factory binding for each imported use case, written as an extension lambda on
 * Module so its calls run inside a module builder. Each factory<T> keys its binding on T and
 * builds a fresh instance every time T is requested, so no two callers share one. Every use case
 * here takes exactly one constructor argument, resolved by get(). If that argument has no binding
 * in the loaded modules, the failure shows up when the use case is first requested, not when the
 * module is declared.
 */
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
 * Because the type is Module.() -> Unit, these factory calls register against whichever Module
 * invokes the lambda, and nothing is bound until that happens.
 */
private val UseCaseModuleBlock: Module.() -> Unit = {

    factory<PushLogoutUseCase> {
        // Each constructor takes its repository, resolved by get() from the loaded modules, so
        // registration order does not affect lookup.
        PushLogoutUseCase(get())
    }

    factory<ModifyEmailUseCase> {
        // A new ModifyEmailUseCase is built on each request, so state held by one instance never
        // reaches another caller.
        ModifyEmailUseCase(get())
    }

    factory<ModifyPhoneUseCase> {
        ModifyPhoneUseCase(get())
    }

    factory<ModifyPhoneBySmsUseCase> {
        // ModifyPhoneBySmsUseCase and ModifyPhoneUseCase are distinct types with separate
        // bindings, so requesting one never returns the other.
        ModifyPhoneBySmsUseCase(get())
    }

    factory<CheckCaptchaUseCase> {
        CheckCaptchaUseCase(get())
    }

    factory<ChangePasswordWithOldPwdUseCase> {
        ChangePasswordWithOldPwdUseCase(get())
    }

    factory<DeleteUserUseCase> {
        DeleteUserUseCase(get())
    }

    factory<RemoveCardUseCase> {
        RemoveCardUseCase(get())
    }

    factory<UpdateCardUseCase> {
        UpdateCardUseCase(get())
    }

    factory<AddProposalUseCase> {
        AddProposalUseCase(get())
    }

    factory<GetFinanceListUseCase> {
        GetFinanceListUseCase(get())
    }

    factory<GetWithdrawalListUseCase> {
        GetWithdrawalListUseCase(get())
    }

    factory<GetWithdrawalFailListUseCase> {
        GetWithdrawalFailListUseCase(get())
    }

    factory<GetQuestionAnswerUseCase> {
        GetQuestionAnswerUseCase(get())
    }

    factory<WithdrawalUseCase> {
        WithdrawalUseCase(get())
    }

    factory<GetLastBankCardUseCase> {
        GetLastBankCardUseCase(get())
    }

    factory<UpdateBankCardUseCase> {
        UpdateBankCardUseCase(get())
    }

    factory<AddBankCardUseCase> {
        AddBankCardUseCase(get())
    }

    factory<GetRecordListUseCase> {
        GetRecordListUseCase(get())
    }

    factory<GetBankNameListUseCase> {
        GetBankNameListUseCase(get())
    }

    factory<UpdateMyInfoUseCase> {
        UpdateMyInfoUseCase(get())
    }

    factory<UpdateKaMyInfoUseCase> {
        // UpdateKaMyInfoUseCase and UpdateMyInfoUseCase are bound under different keys, and each
        // gets its own instance.
        UpdateKaMyInfoUseCase(get())
    }

    factory<GetMyInfoUseCase> {
        GetMyInfoUseCase(get())
    }

    factory<GetBalanceUseCase> {
        GetBalanceUseCase(get())
    }

    factory<UpdatePasswordUseCase> {
        // UpdatePasswordUseCase comes from the login domain package, and this binding makes it
        // resolvable wherever this block is applied.
        UpdatePasswordUseCase(get())
    }

    factory<HasNewVersionUseCase> {
        // HasNewVersionUseCase comes from the upgrade domain package and is bound in the same
        // per-request factory manner.
        HasNewVersionUseCase(get())
    }
}
