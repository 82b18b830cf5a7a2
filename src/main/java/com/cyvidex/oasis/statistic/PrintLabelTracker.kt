/*
 * Holds the event-name strings for label printing and printer management, in the same
 * nested-Events form as the other trackers, for use as logEvent keys.
 */
package com.cyvidex.oasis.statistic

object PrintLabelTracker {

    object Events {

       /**
        * These two print events have no description, but they follow the same lowercase
        * e_printlabel_ naming.
        */
       const val E_PRINTLABEL_SCANREPRINT = "e_printlabel_scanreprint"

       const val E_PRINTLABEL_PRINT = "e_printlabel_print"

        /**
         * 打印成功
         */       const val E_PRINT_SUCCESSFULLY = "e_print_successfully"

        /**
         * 保存打印机-点击我的打印机按钮
         */       const val E_PRINTLABEL_MYPRINTER = "e_printlabel_myprinter"

        /**
         * 保存打印机-添加打印机按钮
         */       const val E_PRINTLABEL_ADDPRINTER_RESEARCH = "e_printlabel_addprinter_research"

        /**
         * 保存打印机-1选择1个打印机-添加到我的打印机
         */       const val E_PRINTLABEL_MYPRINTER_ADD = "e_printlabel_myprinter_add"


    }
}
