package kd.tmc.bei.common.property;

/**
 * @desc 电子对账单签名存证
 */

public class ElcStatementArchiveProp {

    /**
     * 签发人识别码
     */
    public static final String IDENTIFICATIONCODEOFISSUER = "IdentificationCodeOfIssuer";

    /**
     * 银行分支行号
     */
    public static final String NUMBEROFBANKBRANCH = "NumberOfBankBranch";

    /**
     * 币种代码
     */
    public static final String CURRENCY = "Currency";

    /**
     * 客户结算银行账号
     */
    public static final String CUSTOMERSETTLEMENTBANKACCOUNT = "CustomerSettlementBankAccount";

    /**
     * 客户帐户名称
     */
    public static final String NAMEOFCUSTOMERACCOUNT = "NameOfCustomerAccount";

    /**
     * 银行客户代码
     */
    public static final String CODEOFBANKCUSTOMER = "CodeOfBankCustomer";

    /**
     * 银行对账单所属年份
     */
    public static final String YEAROFBANKRECONCILIATIONSTATEMENT = "YearOfBankReconciliationStatement";

    /**
     * 银行对账单所属月份
     */
    public static final String MONTHOFBANKRECONCILIATIONSTATEMENT = "MonthOfBankReconciliationStatement";

    /**
     * 银行对账单打印次数
     */
    public static final String PRINTTIMES = "PrintTimes";

    /**
     * 打印日期
     */
    public static final String PRINTDATE = "PrintDate";

    /**
     * 记账日期 (起始时间)
     */
    public static final String DATEOFBOOKKEEPING = "DateOfBookkeeping";

    /**
     * 业务品种
     */
    public static final String TYPESOFBUSINESSPRODUCTS = "TypesOfBusinessProducts";

    /**
     * 原始凭证种类
     */
    public static final String TYPEOFSOURCEDOCUMENT = "TypeOfSourceDocument";

    /**
     * 原始凭证号码  // NumberOfSourceDocument
     */
    public static final String NUMBEROFSOURCEDOCUMENT = "NumberOfSourceDocument";

    /**
     * 银行对账单交易流水序号
     */
    public static final String NOTESOFBANKELECTRONICRECEIPT = "NotesOfBankElectronicReceipt";

    /**
     * 借贷标识
     */
    public static final String IDENTIFICATIONOFCREDITORDEBIT = "IdentificationOfCreditOrDebit";

    /**
     * 交易发生金额
     */
    public static final String TRANSACTIONAMOUNT = "TransactionAmount";

    /**
     * 轧差金额借贷方向标识
     */
    public static final String DEBITORCREDITOFBALANCE = "DebitOrCreditOfBalance";

    /**
     * 账户余额  //  AccountBalance
     */
    public static final String ACCOUNTBALANCE = "AccountBalance";

    /**
     * 交易代码
     */
    public static final String TRANSACTIONCODE = "TransactionCode";

    /**
     * 对方账号
     */
    public static final String ACCOUNTOFCOUNTERPARTY = "AccountOfCounterparty";

    /**
     * 对方名称
     */
    public static final String NAMEOFCOUNTERPARTY = "NameOfCounterparty";

    /**
     * 对方开户行
     */
    public static final String DEPOSITORYBANKOFCOUNTERPARTY = "DepositoryBankOfCounterparty";

    /**
     * 记账柜员
     */
    public static final String BOOKKEEPER = "Bookkeeper";

    /**
     * 记账时间
     */
    public static final String TIMEOFBOOKKEEPING = "TimeOfBookkeeping";

    /**
     * 记账流水账内部流水号
     */
    public static final String JOURNALACCOUNTOFBOOKKEEPING = "JournalAccountOfBookkeeping";

    /**
     * 其他记账信息
     */
    public static final String OTHERACCOUNTINGINFORMATION = "OtherAccountingInformation";

    /**
     * 银行打印的电子回单编号
     */
    public static final String NUMBEROFBANKELECTRONICRECEIPT = "NumberOfBankElectronicReceipt";

    /**
     * 业务流水号
     */
    public static final String BUSINESSSERIALNUMBER = "BusinessSerialNumber";

    /**
     * 对账周期末账户帐面余额金额
     */
    public static final String ACCOUNTBALANCEATTHEENDOFRECONCILIATIONCYCLEAMOUNT = "AccountBalanceAtTheEndOfReconciliationCycleAmount";

    /**
     * 对账周期末账户保留余额
     */
    public static final String RESERVEBALANCEATTHEENDOFRECONCILIATIONCYCLE = "ReserveBalanceAtTheEndOfReconciliationCycle";

    /**
     * 对账周期末账户冻结余额
     */
    public static final String FROZENBALANCEATTHEENDOFRECONCILIATIONCYCLE = "FrozenBalanceAtTheEndOfReconciliationCycle";

    /**
     * 对账周期末账户透支余额
     */
    public static final String OVERDRAFTBALANCEATENDOFRECONCILIATIONCYCLE = "OverdraftBalanceAtEndOfReconciliationCycle";

    /**
     * 对账周期末账户可用余额
     */
    public static final String AVAILABLEBALANCEATTHEENDOFRECONCILIATIONCYCLEAMOUNT = "AvailableBalanceAtTheEndOfReconciliationCycleAmount";
}
