/*
 * Fills a Koin module with nineteen view model definitions, all in the root scope and all of
 * factory kind. The object is a function from Module to Unit, so a caller passes in the module and
 * gets nothing back but the registrations. Each block pairs a view model class with its definition
 * object in a BeanDefinition, wraps that in a FactoryInstanceFactory and indexes it in the module
 * by the class. The blocks run one after another, and each block's index call must follow its own
 * assignment. The file-level opt-in covers the Koin APIs marked internal that this file calls.
 */
@file:OptIn(KoinInternalApi::class)

package com.cyvidex.express.di

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import com.cyvidex.core.dialog.DeliveryFeeViewModel
import com.cyvidex.express.dialog.DeclaredValueViewModel
import com.cyvidex.express.dialog.PaymentMethodViewModel
import com.cyvidex.express.ui.cs.CustomerServiceViewModel
import com.cyvidex.express.ui.fillorder.EditItemInfoViewModel
import com.cyvidex.express.ui.fillorder.FillOrderConsigneeInfoViewModel
import com.cyvidex.express.ui.fillorder.FillOrderViewModel
import com.cyvidex.express.ui.fillorder.PickUpInfoViewModel
import com.cyvidex.express.ui.map.MapViewModel
import com.cyvidex.express.ui.map.SearchViewModel
import com.cyvidex.express.ui.modify_order.ModifyOrderViewModel
import com.cyvidex.express.ui.printer.MyPrinterListViewModel
import com.cyvidex.express.ui.printer.SearchPrinterViewModel
import com.cyvidex.express.ui.printlabel.PendingPrintListViewModel
import com.cyvidex.express.ui.printlabel.PrintLabelListViewModel
import com.cyvidex.express.ui.printlabel.PrintedListViewModel
import com.cyvidex.express.ui.scan.ScanPrintViewModel
import com.cyvidex.pay.ui.BankCardViewModel
import com.cyvidex.pay.ui.BindCardViewModel
import org.koin.core.module.Module
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.StringQualifier

/** Koin's root scope qualifier ("_root_"): the definitions below belong to the root scope. */
private val rootScopeQualifier = StringQualifier("_root_")

// Registers every view model of the module as a factory definition.
internal object ViewModelModuleInit : Function1<Module, Unit> {

    /**
     * Adds nineteen view model definitions, one per block, in a fixed order. Each block builds its
     * BeanDefinition and then indexes a factory for that same object in the module, so a new view
     * model needs the constructor call and the index call.
     */
    override fun invoke(module: Module): Unit {
        // Every definition here takes the root scope qualifier as its first argument, passes null
        // as its third argument, has Kind.Factory and an empty list as its sixth argument. Only the class and its paired definition object change from
        // block to block.
        var it: BeanDefinition<*> = BeanDefinition(
            rootScopeQualifier,
            BankCardViewModel::class,
            null,
            BankCardViewModelBlock,
            Kind.Factory,
            emptyList(),
        )
        // The definition is wrapped in a factory and indexed in the module by its primary type.
        module.indexPrimaryType(FactoryInstanceFactory(it))

        // The var it is reassigned here, not declared again, so each indexPrimaryType call wraps
        // whatever definition it holds at that moment. If an index line moved above its own
        // assignment, it would index the previous definition a second time and never index this
        // one.
        it = BeanDefinition(
            rootScopeQualifier,
            DeliveryFeeViewModel::class,
            null,
            DeliveryFeeViewModelInitializer,
            Kind.Factory,
            emptyList(),
        )
        // Because the kind is Kind.Factory, Koin builds a new DeliveryFeeViewModel each time one
        // is requested and keeps no shared instance between requests.
        module.indexPrimaryType(FactoryInstanceFactory(it))

        it = BeanDefinition(
            rootScopeQualifier,
            PaymentMethodViewModel::class,
            null,
            PaymentMethodViewModelInitializer,
            Kind.Factory,
            emptyList(),
        )
        module.indexPrimaryType(FactoryInstanceFactory(it))

        it = BeanDefinition(
            rootScopeQualifier,
            CustomerServiceViewModel::class,
            null,
            CustomerServiceViewModelInitializer,
            Kind.Factory,
            emptyList(),
        )
        module.indexPrimaryType(FactoryInstanceFactory(it))

        it = BeanDefinition(
            rootScopeQualifier,
            MapViewModel::class,
            null,
            MapViewModelInitializer,
            Kind.Factory,
            emptyList(),
        )
        module.indexPrimaryType(FactoryInstanceFactory(it))

        // The null third argument is the definition's qualifier, so no name tells these
        // definitions apart. A SearchViewModel is found by its class alone, and that is why each
        // class appears only once in this function.
        it = BeanDefinition(
            rootScopeQualifier,
            SearchViewModel::class,
            null,
            SearchViewModelInitializer,
            Kind.Factory,
            emptyList(),
        )
        // The empty list given earlier holds the secondary types, so this definition is indexed
        // under SearchViewModel only. A request for a supertype or an interface that the class
        // implements will not reach this factory.
        module.indexPrimaryType(FactoryInstanceFactory(it))

        it = BeanDefinition(
            rootScopeQualifier,
            ModifyOrderViewModel::class,
            null,
            ModifyOrderViewModelInitializer,
            Kind.Factory,
            emptyList(),
        )
        module.indexPrimaryType(FactoryInstanceFactory(it))

        it = BeanDefinition(
            rootScopeQualifier,
            BindCardViewModel::class,
            null,
            BindCardViewModelInitializer,
            Kind.Factory,
            emptyList(),
        )
        module.indexPrimaryType(FactoryInstanceFactory(it))

        it = BeanDefinition(
            rootScopeQualifier,
            FillOrderViewModel::class,
            null,
            FillOrderViewModelInitializer,
            Kind.Factory,
            emptyList(),
        )
        module.indexPrimaryType(FactoryInstanceFactory(it))

        // The fourth argument is the object that builds the instance. Here and in the next two
        // blocks its name ends in Block rather than Initializer, but it fills the same position
        // and role as in the other blocks.
        it = BeanDefinition(
            rootScopeQualifier,
            FillOrderConsigneeInfoViewModel::class,
            null,
            FillOrderConsigneeInfoViewModelBlock,
            Kind.Factory,
            emptyList(),
        )
        module.indexPrimaryType(FactoryInstanceFactory(it))

        it = BeanDefinition(
            rootScopeQualifier,
            EditItemInfoViewModel::class,
            null,
            EditItemInfoViewModelBlock,
            Kind.Factory,
            emptyList(),
        )
        module.indexPrimaryType(FactoryInstanceFactory(it))

        it = BeanDefinition(
            rootScopeQualifier,
            PickUpInfoViewModel::class,
            null,
            PickUpInfoViewModelBlock,
            Kind.Factory,
            emptyList(),
        )
        module.indexPrimaryType(FactoryInstanceFactory(it))

        // Adding a view model means copying one block here: the class goes second, its definition
        // object goes fourth, and an indexPrimaryType call on the new value of it comes right
        // after.
        it = BeanDefinition(
            rootScopeQualifier,
            MyPrinterListViewModel::class,
            null,
            MyPrinterListViewModelInitializer,
            Kind.Factory,
            emptyList(),
        )
        module.indexPrimaryType(FactoryInstanceFactory(it))

        it = BeanDefinition(
            rootScopeQualifier,
            SearchPrinterViewModel::class,
            null,
            SearchPrinterViewModelInitializer,
            Kind.Factory,
            emptyList(),
        )
        module.indexPrimaryType(FactoryInstanceFactory(it))

        // The order of the blocks only sets the order in which entries are indexed. No two blocks
        // share a class, so each call adds a different key and no block depends on one that came
        // before it.
        it = BeanDefinition(
            rootScopeQualifier,
            PendingPrintListViewModel::class,
            null,
            PendingPrintListViewModelInitializer,
            Kind.Factory,
            emptyList(),
        )
        module.indexPrimaryType(FactoryInstanceFactory(it))

        it = BeanDefinition(
            rootScopeQualifier,
            PrintedListViewModel::class,
            null,
            PrintedListViewModelInitializer,
            Kind.Factory,
            emptyList(),
        )
        module.indexPrimaryType(FactoryInstanceFactory(it))

        it = BeanDefinition(
            rootScopeQualifier,
            PrintLabelListViewModel::class,
            null,
            PrintLabelListViewModelInitializer,
            Kind.Factory,
            emptyList(),
        )
        module.indexPrimaryType(FactoryInstanceFactory(it))

        it = BeanDefinition(
            rootScopeQualifier,
            ScanPrintViewModel::class,
            null,
            ScanPrintViewModelInitializer,
            Kind.Factory,
            emptyList(),
        )
        module.indexPrimaryType(FactoryInstanceFactory(it))

        // DeclaredValueViewModel is the last definition. Its class sits in the same dialog package
        // as PaymentMethodViewModel from the third block, but the blocks are not grouped by
        // package.
        it = BeanDefinition(
            rootScopeQualifier,
            DeclaredValueViewModel::class,
            null,
            DeclaredValueViewModelInitializer,
            Kind.Factory,
            emptyList(),
        )
        // After this last index call the module holds all nineteen factories. Nothing else is
        // added before invoke returns.
        module.indexPrimaryType(FactoryInstanceFactory(it))

        // Unit is what Function1<Module, Unit> needs as its result. The work done in this
        // function is the registration above.
        return Unit
    }
}
