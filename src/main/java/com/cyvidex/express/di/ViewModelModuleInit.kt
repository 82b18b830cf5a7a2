package com.cyvidex.express.di

import bc.BeanDefinition
import bc.Kind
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
import fc.Module
import fc.b_2
import kotlin.jvm.internal.Lambda
import m5.Unit
import x5.Function1

// Registers every view model of the module as a factory definition.
internal object ViewModelModuleInit : Lambda<Unit>(1), Function1<Module, Unit> {

    /**
     * Adds nineteen view model definitions, one per block, in a fixed order. Each block builds its
     * BeanDefinition and then passes that same object to b_2.a and to sb.a_2.a, so a new view
     * model needs the constructor call and both calls.
     */
    override fun invoke(module: Module): Unit {
        // Every definition here takes module.b() as its first argument, passes null as its third
        // argument, has Kind.Factory, an empty list as its sixth argument and
        // module.makeOptions(false). Only the class and its paired definition object change from
        // block to block.
        var it: BeanDefinition<*> = BeanDefinition(
            module.b(),
            BankCardViewModel::class,
            null,
            BankCardDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false),
        )
        // The definition is handed to b_2.a together with module.a(). This happens before sb.a_2.a
        // receives the same object, and every block keeps that order.
        b_2.a(module.a(), it)

        // This call gets the same instance that went to b_2.a, before it is replaced. Because it
        // is reassigned in the next block, a definition can only be passed on here, right after it
        // is built.
        sb.a_2.a(it)

        // The class and its definition object must stay paired. If a class is given another view
        // model's definition, the wrong factory is bound to it without any error at this point.
        it = BeanDefinition(
            module.b(),
            DeliveryFeeViewModel::class,
            null,
            DeliveryFeeDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false),
        )
        b_2.a(module.a(), it)

        sb.a_2.a(it)

        it = BeanDefinition(
            module.b(),
            PaymentMethodViewModel::class,
            null,
            PaymentMethodDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false),
        )
        b_2.a(module.a(), it)

        sb.a_2.a(it)

        it = BeanDefinition(
            module.b(),
            CustomerServiceViewModel::class,
            null,
            CustomerServiceDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false),
        )
        b_2.a(module.a(), it)

        sb.a_2.a(it)

        it = BeanDefinition(
            module.b(),
            MapViewModel::class,
            null,
            MapDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false),
        )
        b_2.a(module.a(), it)

        sb.a_2.a(it)

        it = BeanDefinition(
            module.b(),
            SearchViewModel::class,
            null,
            SearchDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false),
        )
        b_2.a(module.a(), it)

        sb.a_2.a(it)

        it = BeanDefinition(
            module.b(),
            ModifyOrderViewModel::class,
            null,
            ModifyOrderDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false),
        )
        b_2.a(module.a(), it)

        sb.a_2.a(it)

        it = BeanDefinition(
            module.b(),
            BindCardViewModel::class,
            null,
            BindCardDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false),
        )
        b_2.a(module.a(), it)

        sb.a_2.a(it)

        // FillOrderConsigneeInfoViewModel, EditItemInfoViewModel and PickUpInfoViewModel follow,
        // and all three come from the fillorder package, the same as FillOrderViewModel.
        it = BeanDefinition(
            module.b(),
            FillOrderViewModel::class,
            null,
            FillOrderDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false),
        )
        b_2.a(module.a(), it)

        sb.a_2.a(it)

        it = BeanDefinition(
            module.b(),
            FillOrderConsigneeInfoViewModel::class,
            null,
            FillOrderConsigneeInfoDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false),
        )
        b_2.a(module.a(), it)

        sb.a_2.a(it)

        it = BeanDefinition(
            module.b(),
            EditItemInfoViewModel::class,
            null,
            EditItemInfoDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false),
        )
        b_2.a(module.a(), it)

        sb.a_2.a(it)

        it = BeanDefinition(
            module.b(),
            PickUpInfoViewModel::class,
            null,
            PickUpInfoDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false),
        )
        b_2.a(module.a(), it)

        sb.a_2.a(it)

        // The printer and printlabel view models are next, followed by ScanPrintViewModel. All of
        // them use the same Kind.Factory arguments as the blocks before.
        it = BeanDefinition(
            module.b(),
            MyPrinterListViewModel::class,
            null,
            MyPrinterListDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false),
        )
        b_2.a(module.a(), it)

        sb.a_2.a(it)

        it = BeanDefinition(
            module.b(),
            SearchPrinterViewModel::class,
            null,
            SearchPrinterDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false),
        )
        b_2.a(module.a(), it)

        sb.a_2.a(it)

        it = BeanDefinition(
            module.b(),
            PendingPrintListViewModel::class,
            null,
            PendingPrintListDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false),
        )
        b_2.a(module.a(), it)

        sb.a_2.a(it)

        it = BeanDefinition(
            module.b(),
            PrintedListViewModel::class,
            null,
            PrintedListDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false),
        )
        b_2.a(module.a(), it)

        sb.a_2.a(it)

        it = BeanDefinition(
            module.b(),
            PrintLabelListViewModel::class,
            null,
            PrintLabelListDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false),
        )
        b_2.a(module.a(), it)

        sb.a_2.a(it)

        it = BeanDefinition(
            module.b(),
            ScanPrintViewModel::class,
            null,
            ScanPrintDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false),
        )
        b_2.a(module.a(), it)

        sb.a_2.a(it)

        // DeclaredValueViewModel is the last definition. The dialog view models are split up by
        // the order, since PaymentMethodViewModel is registered near the start and this one at the
        // end.
        it = BeanDefinition(
            module.b(),
            DeclaredValueViewModel::class,
            null,
            DeclaredValueDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false),
        )
        b_2.a(module.a(), it)

        sb.a_2.a(it)

        // Unit.a is what Function1<Module, Unit> needs as its result. The work done in this
        // function is the registration above.
        return Unit.a
    }
}
