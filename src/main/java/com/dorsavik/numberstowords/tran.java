/*
 * Turns one group of decimal digits into words in Arabic ("ar"), French ("fr") or English ("en"),
 * followed by the word for the group's scale (thousand, million or billion). The constructor
 * parses the digit string once and keeps its value, last index and last two digits in fields.
 * itran then fills six word slots: the hundreds word, a connector after the hundreds, two digit
 * words with a connector between them, and the scale word. It returns them joined in that fixed
 * order. Any slot that no branch sets stays empty, which is how zero digits, zero groups and
 * unknown language codes add nothing.
 */
package com.dorsavik.numberstowords;

/**
 * Each instance describes one group and holds all working state in fields, so itran reads the
 * constructor's values and writes its own results into the same object; the fields are only ever
 * assigned, never appended to.
 */
public class tran {

    /**
     * Digit string of the group. All character access counts back from its end, so leading zeros
     * such as "007" are harmless.
     */
    String tpart = "";
    String tlan = "";
    /**
     * The six String fields from here to and100 are the output slots joined by itran's return.
     * Every word written into them carries a trailing space, so the joined result needs no extra
     * separators.
     */
    String scaleWord = "";
    String unitWord = "";
    /**
     * In the Arabic branch this slot receives the word for the last digit, and unitWord receives
     * the tens word. Because tensWord comes before unitWord in the return, Arabic output puts the
     * unit before the tens.
     */
    String tensWord = "";
    String hundredsWord = "";
    /**
     * and is the connector between the two digit words; and100 is the connector between the
     * hundreds word and whatever follows it.
     */
    String and = "";
    String and100 ="";
    int scale = 0; //1 units 2 Thousand 3 Million 4 Billion
    /**
     * Numeric value of tpart. The checks npart>=10 and npart>99 are what make charAt(lastIndex-1)
     * and charAt(lastIndex-2) safe, since a value of at least 10 needs two characters and a value
     * above 99 needs three, whatever leading zeros the string carries.
     */
    int npart=0;
    int lastIndex =0;
    /**
     * Value of the last two digits. It decides the connector after the hundreds and the Arabic and
     * scale-word forms.
     */
    int lastTwoDigits=0;

        /**
         * Integer.parseInt throws NumberFormatException for an empty or non-numeric tpart, so the
         * caller must pass plain digits. Example: "305" gives npart 305, lastIndex 2 and
         * lastTwoDigits 5.
         */
        tran(String tpart, String tlan, int scale){
            this.tpart=tpart;
            this.tlan=tlan;
            this.scale=scale;
            npart=Integer.parseInt(tpart);
            lastIndex = tpart.length()-1;
            // Up to 99 the value already equals its last two digits. Above 99 the string has at
            // least three characters, so the last two can be parsed on their own. For "305", the
            // characters '0' and '5' join into "05", which parses to 5.
            if(npart>99)
            lastTwoDigits = Integer.parseInt(tpart.charAt(lastIndex-1)+""+tpart.charAt(lastIndex));
            else
                lastTwoDigits=npart;
        }


        /**
         * Fills the word slots for the digits and then the scale word, and returns their
         * concatenation. The result is "" when the group is zero in a scale where no scale word
         * applies, or when tlan matches none of the three cases.
         */
        public String itran(){

            // Only in the units group do the values 1 and 2 get a digit word here. In the
            // thousands, millions and billions groups, the singular or dual scale word chosen
            // below carries the count alone. The word goes into hundredsWord because, for a value
            // under 10, nothing later in the Arabic branch writes that slot or any digit word for
            // 1 or 2.
            if(scale==1 && tlan.equals("ar")){
            switch(npart) {
                case 1 :
                    hundredsWord="واحد" ;
                    break ;
                case 2 :
                    hundredsWord="إثنان" ;
                    break ;
            }

            }
            switch (tlan){
                case "ar" :
                    // Covers only last digits 3 to 9. The words for 1 and 2 are chosen further
                    // down and only when npart>=10, because they differ between the teens and the
                    // other tens. A last digit of 0 adds no word.
                    switch(tpart.charAt(lastIndex)) {
                        case '3' :
                            tensWord = "ثلاثة ";
                            break;
                        case '4' :
                            tensWord = "أربعة ";
                            break;
                        case '5' :
                            tensWord = "خمسة ";
                            break;
                        case '6' :
                            tensWord = "ستة ";
                            break;
                        case '7' :
                            tensWord = "سبعة ";
                            break;
                        case '8' :
                            tensWord = "ثمانية ";
                            break;
                        case '9' :
                            tensWord = "تسعة ";
                            break;
                    }
                    // Tens handling only applies from 10 up. Below that the string may be a single
                    // character, and charAt(lastIndex-1) would throw.
                    if(npart>=10) {
                         // When the tens digit is not 1, the connector "و " is placed only if both
                         // the tens and the last digit are nonzero. Example: 23 yields "ثلاثة و
                         // عشرون ". 20 gets no connector, and for 105 the tens digit is 0, so only
                         // and100 joins the words.
                         if (tpart.charAt(lastIndex - 1) != '1'){

                             if(tpart.charAt(lastIndex) != '0' && tpart.charAt(lastIndex - 1) != '0')
                                 and = "و ";

                        switch(tpart.charAt(lastIndex)) {
                            case '1' :
                                tensWord = "واحد ";
                                break;
                            case '2' :
                                tensWord = "إثنان ";
                                break;
                        }
                         }else {

                             // For 11 and 12 the teen forms are used instead of the plain words
                             // for one and two. Example: 11 yields "أحد " followed by "عشر ".
                             switch(tpart.charAt(lastIndex)) {
                                 case '1' :
                                     tensWord = "أحد ";
                                     break;
                                 case '2' :
                                     tensWord = "إثنا ";
                                     break;
                             }


                        }
                    // The tens digit fills unitWord. For a tens digit of 1, the form ending the
                    // number 10 differs from the one following a unit in 11 to 19. Example: 13
                    // sets tensWord "ثلاثة " and unitWord "عشر ", giving "ثلاثة عشر ".
                    switch(tpart.charAt(lastIndex-1)) {
                        case '1' :
                            if(tpart.charAt(lastIndex) == '0')
                                unitWord = "عشرة ";
                            else
                                unitWord = "عشر ";
                            break;
                        case '2' :
                            unitWord = "عشرون ";
                            break;
                        case '3' :
                            unitWord = "ثلاثون ";
                            break;
                        case '4' :
                            unitWord = "أربعون ";
                            break;
                        case '5' :
                            unitWord = "خمسون ";
                            break;
                        case '6' :
                            unitWord = "ستون ";
                            break;
                        case '7' :
                            unitWord = "سبعون ";
                            break;
                        case '8' :
                            unitWord = "ثمانون ";
                            break;
                        case '9' :
                            unitWord = "تسعون ";
                            break;
                    }
                    }
                    // The hundreds connector "و " is added only when the last two digits are
                    // nonzero. Example: 101 gives "مئة و واحد ", while 100 gives just "مئة ".
                    if(npart>99) {
                        if(lastTwoDigits>0)
                            and100 = "و ";
                        switch(tpart.charAt(lastIndex-2)) {
                            case '1' :
                                hundredsWord = "مئة ";
                                break;
                            case '2' :
                                // The shorter form is used only outside the units group and when
                                // the last two digits are 0, where it runs straight into the scale
                                // word. Example: "200" with scale 2 gives "مئتا " and then "ألف ",
                                // because the scale cascade below picks its last form for groups
                                // above 99 whose last two digits are 0, 1 or 2.
                                if(scale==1 || lastTwoDigits!=0)
                                    hundredsWord = "مئتان ";
                                else
                                    hundredsWord="مئتا ";
                                break;
                            case '3' :
                                hundredsWord = "ثلاثمئة ";
                                break;
                            case '4' :
                                hundredsWord = "أربعمئة ";
                                break;
                            case '5' :
                                hundredsWord = "خمسمئة ";
                                break;
                            case '6' :
                                hundredsWord = "ستمئة ";
                                break;
                            case '7' :
                                hundredsWord = "سبعمئة ";
                                break;
                            case '8' :
                                hundredsWord = "ثمانمئة ";
                                break;
                            case '9' :
                                hundredsWord = "تسعمئة ";
                                break;
                        }}

                    break;

                case "fr" :
                    // Unit digit word. A last digit of 0 sets nothing, and teen or seventy and
                    // ninety compounds below replace this value.
                    switch(tpart.charAt(lastIndex)) {
                        case '1' :
                            // The last digit is 1 here, so npart<=1 means the group is exactly 1,
                            // as in "1" or "001". In the thousands group this leaves only the
                            // scale word, so one thousand reads "Mille " with no leading "Un ".
                            if(scale==2 && npart<=1)
                                unitWord = "";
                            else
                                unitWord = "Un ";
                            break;
                        case '2' :
                            unitWord = "Deux ";
                            break;
                        case '3' :
                            unitWord = "Trois ";
                            break;
                        case '4' :
                            unitWord = "Quatre ";
                            break;
                        case '5' :
                            unitWord = "Cinq ";
                            break;
                        case '6' :
                            unitWord = "Six ";
                            break;
                        case '7' :
                            unitWord = "Sept ";
                            break;
                        case '8' :
                            unitWord = "Huit ";
                            break;
                        case '9' :
                            unitWord = "Neuf ";
                            break;
                    }
                    if(npart>=10) {

                        // "et " is added only for a last digit of 1 with a tens digit of 2 to 6 or
                        // 8. Example: 21 gives "Vingt et Un ". Tens digits 1, 7 and 9 put the
                        // whole phrase into unitWord, and 0 has no tens word.
                        if(tpart.charAt(lastIndex) == '1'){
                            if((tpart.charAt(lastIndex - 1) != '0')&&
                                    (tpart.charAt(lastIndex - 1) != '1')&&
                                    (tpart.charAt(lastIndex - 1) != '7')&&
                                    (tpart.charAt(lastIndex - 1) != '9'))
                                and = "et ";
                        }

                    // Tens digits 1, 7 and 9 overwrite unitWord with a full compound and leave
                    // tensWord empty. The other tens digits set tensWord and keep the unit word
                    // chosen above, which then follows it in the return.
                    switch(tpart.charAt(lastIndex-1)) {
                        case '1' :

                            switch(tpart.charAt(lastIndex)) {
                                case '0' :
                                    unitWord = "Dix ";
                                    break;
                                case '1' :
                                    unitWord = "Onze ";
                                    break;
                                case '2' :
                                    unitWord = "Douze ";
                                    break;
                                case '3' :
                                    unitWord = "Treize ";
                                    break;
                                case '4' :
                                    unitWord = "Quatorze ";
                                    break;
                                case '5' :
                                    unitWord = "Quinze ";
                                    break;
                                case '6' :
                                    unitWord = "Seize ";
                                    break;
                                case '7' :
                                    unitWord = "Dix-sept ";
                                    break;
                                case '8' :
                                    unitWord = "Dix-huit ";
                                    break;
                                case '9' :
                                    unitWord = "Dix-neuf ";
                                    break;
                            }
                            break;
                        case '2' :
                            tensWord = "Vingt ";
                            break;
                        case '3' :
                            tensWord = "Trente ";
                            break;
                        case '4' :
                            tensWord = "Quarante ";
                            break;
                        case '5' :
                            tensWord = "Cinquante ";
                            break;
                        case '6' :
                            tensWord = "Soixante ";
                            break;
                        case '7' :
                            // Seventies are built as sixty plus a teen. Example: 77 replaces the
                            // "Sept " set above with "Soixante-Dix-sept ".
                            switch(tpart.charAt(lastIndex)) {
                                case '0' :
                                    unitWord = "Soixante-Dix ";
                                    break;
                                case '1' :
                                    unitWord = "Soixante-Onze ";
                                    break;
                                case '2' :
                                    unitWord = "Soixante-Douze ";
                                    break;
                                case '3' :
                                    unitWord = "Soixante-Treize ";
                                    break;
                                case '4' :
                                    unitWord = "Soixante-Quatorze ";
                                    break;
                                case '5' :
                                    unitWord = "Soixante-Quinze ";
                                    break;
                                case '6' :
                                    unitWord = "Soixante-Seize ";
                                    break;
                                case '7' :
                                    unitWord = "Soixante-Dix-sept ";
                                    break;
                                case '8' :
                                    unitWord = "Soixante-Dix-huit ";
                                    break;
                                case '9' :
                                    unitWord = "Soixante-Dix-neuf ";
                                    break;

                            }
                            break;

                        // Eighty keeps the unit word from above. Example: 85 gives "Quatre-Vingts
                        // " followed by "Cinq ".
                        case '8' :

                            tensWord = "Quatre-Vingts ";
                            break;

                        case '9' :
                            switch(tpart.charAt(lastIndex)) {
                                case '0' :
                                    unitWord = "Quatre-Vingts-Dix ";
                                    break;
                                case '1' :
                                    unitWord = "Quatre-Vingts-Onze ";
                                    break;
                                case '2' :
                                    unitWord = "Quatre-Vingts-Douze ";
                                    break;
                                case '3' :
                                    unitWord = "Quatre-Vingts-Treize ";
                                    break;
                                case '4' :
                                    unitWord = "Quatre-Vingts-Quatorze ";
                                    break;
                                case '5' :
                                    unitWord = "Quatre-Vingts-Quinze ";
                                    break;
                                case '6' :
                                    unitWord = "Quatre-Vingts-Seize ";
                                    break;
                                case '7' :
                                    unitWord = "Quatre-Vingts-Dix-sept ";
                                    break;
                                case '8' :
                                    unitWord = "Quatre-Vingts-Dix-huit ";
                                    break;
                                case '9' :
                                    unitWord = "Quatre-Vingts-Dix-neuf ";
                                    break;

                            }
                            break;

                    }
                    }
                    // French gets no connector after the hundreds, so and100 stays empty. Example:
                    // 305 gives "Trois Cent " then "Cinq ".
                    if(npart>99) { switch(tpart.charAt(lastIndex-2)) {
                        case '1' :
                            hundredsWord = "Cent ";
                            break;
                        case '2' :
                            hundredsWord = "Deux Cent ";
                            break;
                        case '3' :
                            hundredsWord = "Trois Cent ";
                            break;
                        case '4' :
                            hundredsWord = "Quatre Cent ";
                            break;
                        case '5' :
                            hundredsWord = "Cinq Cent ";
                            break;
                        case '6' :
                            hundredsWord = "Six Cent ";
                            break;
                        case '7' :
                            hundredsWord = "Sept Cent ";
                            break;
                        case '8' :
                            hundredsWord = "Huit Cent ";
                            break;
                        case '9' :
                            hundredsWord = "Neuf Cent ";
                            break;
                    }}

                    break;

                case "en" :
                    // Unit digit word. A last digit of 0 leaves the slot empty, and a tens digit
                    // of 1 replaces it below.
                    switch(tpart.charAt(lastIndex)) {
                        case '1' :
                            unitWord = "One ";
                            break;
                        case '2' :
                            unitWord = "Two ";
                            break;
                        case '3' :
                            unitWord = "Three ";
                            break;
                        case '4' :
                            unitWord = "Four ";
                            break;
                        case '5' :
                            unitWord = "Five ";
                            break;
                        case '6' :
                            unitWord = "Six ";
                            break;
                        case '7' :
                            unitWord = "Seven ";
                            break;
                        case '8' :
                            unitWord = "Eight ";
                            break;
                        case '9' :
                            unitWord = "Nine ";
                            break;
                    }
                    if(npart>=10){
                    // A tens digit of 1 overwrites unitWord with the teen word. Other tens digits
                    // set tensWord and keep the unit word. Example: 15 turns "Five " into "Fifteen
                    // ", and 42 gives "Forty " then "Two ".
                    switch(tpart.charAt(lastIndex-1)) {
                        case '1' :
                            switch(tpart.charAt(lastIndex)) {
                                case '0' :
                                    unitWord = "Ten ";
                                    break;
                                case '1' :
                                    unitWord = "Eleven ";
                                    break;
                                case '2' :
                                    unitWord = "Twelve ";
                                    break;
                                case '3' :
                                    unitWord = "Thirteen ";
                                    break;
                                case '4' :
                                    unitWord = "Fourteen ";
                                    break;
                                case '5' :
                                    unitWord = "Fifteen ";
                                    break;
                                case '6' :
                                    unitWord = "Sixteen ";
                                    break;
                                case '7' :
                                    unitWord = "Seventeen ";
                                    break;
                                case '8' :
                                    unitWord = "Eighteen ";
                                    break;
                                case '9' :
                                    unitWord = "Nineteen ";
                                    break;
                            }
                            break;
                        case '2' :
                            tensWord = "Twenty ";
                            break;
                        case '3' :
                            tensWord = "Thirty ";
                            break;
                        case '4' :
                            tensWord = "Forty ";
                            break;
                        case '5' :
                            tensWord = "Fifty ";
                            break;
                        case '6' :
                            tensWord = "Sixty ";
                            break;
                        case '7' :
                            tensWord = "Seventy ";
                            break;
                        case '8' :
                            tensWord = "Eighty ";
                            break;
                        case '9' :
                            tensWord = "Ninety ";
                            break;
                    }}
                    // "and " follows the hundreds only when the last two digits are nonzero.
                    // Example: 305 gives "Three Hundred and Five ", and 300 gives "Three Hundred
                    // ".
                    if(npart>99) {
                        if(lastTwoDigits>0)
                        and100 = "and ";
                        switch(tpart.charAt(lastIndex-2)) {
                            case '1' :
                                hundredsWord = "One Hundred ";
                                break;
                            case '2' :
                                hundredsWord = "Two Hundred ";
                                break;
                            case '3' :
                                hundredsWord = "Three Hundred ";
                                break;
                            case '4' :
                                hundredsWord = "Four Hundred ";
                                break;
                            case '5' :
                                hundredsWord = "Five Hundred ";
                                break;
                            case '6' :
                                hundredsWord = "Six Hundred ";
                                break;
                            case '7' :
                                hundredsWord = "Seven Hundred ";
                                break;
                            case '8' :
                                hundredsWord = "Eight Hundred ";
                                break;
                            case '9' :
                                hundredsWord = "Nine Hundred ";
                                break;
                        }}
                    break;

            }

    // The scale word is added after the digit words. Scale 1, and any other value than 2, 3 or 4,
    // leaves it empty.
    switch(scale) {
        case 2 :
            switch (tlan){
                case "ar" :
                    // The Arabic form depends on the count. The first form is for last two digits
                    // 11 to 99, the second for 3 to 10, the third only for a group of exactly 2,
                    // and the last for 1 or any group above 99 ending in 00, 01 or 02. Example: 15
                    // gives "ألفا ", 10 gives "آلاف ", 2 gives "ألفان ", and 300 gives "ألف ". A
                    // group of 0 matches no branch and gets no scale word.
                    if(lastTwoDigits>10)
                    scaleWord = "ألفا ";
                    else
                    if(lastTwoDigits>2)
                    scaleWord = "آلاف ";
                    else
                    if(npart==2)
                    scaleWord = "ألفان ";
                    else
                    if(lastTwoDigits==1 || npart>99)
                        scaleWord = "ألف ";
                    break;
                case "fr" :
                    // French uses the plural from 2 up, so the thousands word also takes the
                    // plural form; English scale words stay singular. A group of 0 gets no scale word.
                    if(npart>1)
                    scaleWord = "Milles ";
                    else if(npart==1)
                    scaleWord = "Mille ";
                    break;
                // English scale words never change with the count. Only a zero group gets none.
                case "en" :
                    if(npart>0)
                    scaleWord = "Thousand ";
                    break;
            }
            break;
        case 3 :
            switch (tlan){
                case "ar" :
                    // Same count cascade as the thousands group, with the million forms. 0 gets no
                    // word, 2 gets the dual, and 102 gets the singular.
                    if(lastTwoDigits>10)
                        scaleWord = "مليونا ";
                    else
                    if(lastTwoDigits>2)
                        scaleWord = "ملايين ";
                    else
                    if(npart==2)
                        scaleWord = "مليونان ";
                    else
                    if(lastTwoDigits==1 || npart>99)
                        scaleWord = "مليون ";
                    break;
                case "fr" :
                    // Same count rule as the French thousands: plural above 1, singular for
                    // exactly 1, and nothing for 0.
                    if(npart>1)
                        scaleWord = "Millions ";
                    else if(npart==1)
                        scaleWord = "Million ";
                    break;
                case "en" :
                    if(npart>0)
                        scaleWord = "Million ";
                    break;
            }
            break;
        case 4 :
            switch (tlan){
                case "ar" :
                    // Same count cascade as the thousands group, with the billion forms.
                    if(lastTwoDigits>10)
                        scaleWord = "مليارا ";
                    else
                    if(lastTwoDigits>2)
                        scaleWord = "ملايير ";
                    else
                    if(npart==2)
                        scaleWord = "ملياران ";
                    else
                    if(lastTwoDigits==1 || npart>99)
                        scaleWord = "مليار ";
                    break;
                case "fr" :
                    if(npart>1)
                        scaleWord = "Milliards ";
                    else if(npart==1)
                        scaleWord = "Milliard ";
                    break;
                case "en" :
                    if(npart>0)
                        scaleWord = "Billion ";
                    break;
            }
            break;
    }

    // Fixed slot order: hundreds, hundreds connector, tensWord, connector, unitWord, scale.
    // Example in English for "315" with scale 2: "Three Hundred " + "and " + "" + "" + "Fifteen "
    // + "Thousand ". Any non-empty result ends with a space.
    return hundredsWord+and100+tensWord+and+unitWord+scaleWord;
}}
